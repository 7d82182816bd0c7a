/*
 * Handles taps on the parent gender screen of a ParentGenderSelectorActivity. actionId 1 picks
 * male, 0 picks female, and any other id continues with the current selection. The activity's
 * initialized flag marks male as chosen and selectionPending marks female. A second tap on the
 * chosen option therefore continues instead of animating, and picking the other option lowers the
 * previous icon.
 */
package app.onboarding.listeners;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.ParentGenderSelectorActivity;

public final class GenderSelectorClickListener implements View.OnClickListener {
    public final int actionId;
    public final ParentGenderSelectorActivity activity;

    public GenderSelectorClickListener(final ParentGenderSelectorActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            default: {
                final ParentGenderSelectorActivity activity = this.activity;
                final int state_DEFAULT = ParentGenderSelectorActivity.STATE_DEFAULT;
                activity.continueWithSelection();
                break;
            }
            case 1: {
                final ParentGenderSelectorActivity parentGenderSelectorActivity2 = this.activity;
                // Example with both flags false: male raises imageOne and sets initialized. Male
                // again calls continueWithSelection. Female then raises imageTwo and sets
                // selectionPending, and because initialized is true it lowers imageOne and clears
                // initialized.
                if (!parentGenderSelectorActivity2.initialized) {
                    parentGenderSelectorActivity2.initialized = true;
                    ParentGenderSelectorActivity.animateIconUp(parentGenderSelectorActivity2.binding.imageOne);
                }
                else {
                    parentGenderSelectorActivity2.continueWithSelection();
                }
                if (parentGenderSelectorActivity2.selectionPending) {
                    ParentGenderSelectorActivity.animateIconDown(parentGenderSelectorActivity2.binding.imageTwo);
                    parentGenderSelectorActivity2.selectionPending = false;
                }
                // selectGender runs last in both gender branches, so on a repeat tap
                // continueWithSelection runs before the gender is stored again.
                parentGenderSelectorActivity2.selectGender("male");
                break;
            }
            case 0: {
                final ParentGenderSelectorActivity parentGenderSelectorActivity3 = this.activity;
                if (!parentGenderSelectorActivity3.selectionPending) {
                    parentGenderSelectorActivity3.selectionPending = true;
                    ParentGenderSelectorActivity.animateIconUp(parentGenderSelectorActivity3.binding.imageTwo);
                }
                else {
                    parentGenderSelectorActivity3.continueWithSelection();
                }
                if (parentGenderSelectorActivity3.initialized) {
                    parentGenderSelectorActivity3.initialized = false;
                    ParentGenderSelectorActivity.animateIconDown(parentGenderSelectorActivity3.binding.imageOne);
                }
                parentGenderSelectorActivity3.selectGender("female");
                break;
            }
        }
    }
}
