/*
 * Click handler for SelectTagBottomSheet, with the action chosen by clickType. Type 0 dismisses
 * the sheet. Any other value builds a tag-change request from the sheet's contentId and
 * selectedTermId and sends it through dataManager.changeUgcTag, together with a CallbackAdapter
 * made from the sheet and the value 19.
 */
package app.lorrefen;

import android.view.View;

import app.dispatch3.CallbackAdapter;

import in.landeno.pregnancy.baby.app.data.models.request.RequestChangeUGCTag;

public final class TagChangeClickListener implements View.OnClickListener {
    public final int clickType;
    public final SelectTagBottomSheet bottomSheet;

    public TagChangeClickListener(SelectTagBottomSheet selectTagBottomSheet, int i) {
        this.clickType = i;
        this.bottomSheet = selectTagBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                SelectTagBottomSheet selectTagBottomSheet = this.bottomSheet;
                selectTagBottomSheet.dismiss();
                return;
            default:
                RequestChangeUGCTag requestChangeUGCTag = new RequestChangeUGCTag();
                SelectTagBottomSheet sheet = this.bottomSheet;
                // Both values are read at tap time, so the request carries the latest tag picked
                // in getMessage.
                requestChangeUGCTag.setContentID(sheet.contentId);
                requestChangeUGCTag.setPrimary_tag(sheet.selectedTermId);
                sheet.dataManager.changeUgcTag(new CallbackAdapter(sheet, 19), requestChangeUGCTag);
                return;
        }
    }
}
