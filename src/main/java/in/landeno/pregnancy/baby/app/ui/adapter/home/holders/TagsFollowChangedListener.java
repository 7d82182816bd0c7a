/*
 * Callback through which a holder reports that the tag at an adapter position changed.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

public interface TagsFollowChangedListener {
    void onDataChanged(int position, TagsWithID tagsWithID);
}
