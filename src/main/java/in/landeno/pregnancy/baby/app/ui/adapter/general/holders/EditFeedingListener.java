/*
 * Callback receiving the ResponseGeneralData of a feeding entry to edit.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public interface EditFeedingListener {
    void onEditFeedingClicked(ResponseGeneralData data);
}
