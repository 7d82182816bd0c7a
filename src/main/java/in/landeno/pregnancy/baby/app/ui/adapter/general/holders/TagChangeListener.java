/*
 * Callback that hands an int and a TagsWithID to its implementer.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

public interface TagChangeListener {
    void onDataChangedNew(int i, TagsWithID tagsWithID);
}
