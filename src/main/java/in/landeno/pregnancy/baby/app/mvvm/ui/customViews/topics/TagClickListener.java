/*
 * Receives tag events: a cross tap identified by position, and a tag tap with name, id, selection
 * state, tag object, position and source.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

public interface TagClickListener {
    void onTagCrossClick(int position);

    void onTagClick(String tagName, String tagId, boolean selected, TagsWithID tagsWithID, int position, String source);
}
