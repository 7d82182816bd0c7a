/*
 * Runs one step of the profile-edit flow on a ProfileEditCommon screen, picked by the action code
 * fixed at construction: action 0 sets the primary flag, action 1 sets the secondary flag, and any
 * other action finishes a save.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import app.helpers4.CommonHelper;
import app.payload.LoadingFlag;
import in.landeno.pregnancy.baby.app.R;

public final class ProfileEditStateRunnable implements Runnable {
    public final int action;
    public final ProfileEditCommon profileEdit;

    public ProfileEditStateRunnable(ProfileEditCommon profileEdit, int action) {
        this.action = action;
        this.profileEdit = profileEdit;
    }

    @Override
    public final void run() {
        int action = this.action;
        ProfileEditCommon profileEdit = this.profileEdit;
        switch (action) {
            case 0:
                int i = ProfileEditCommon.DEFAULT_STATE;
                CommonHelper.setPrimaryFlag(profileEdit.activityContext,true);
                return;
            case 1:
                int i2 = ProfileEditCommon.DEFAULT_STATE;
                CommonHelper.setSecondaryFlag(profileEdit.activityContext, true);
                return;
            // A save is finished by posting a LoadingFlag(true) on the default EventBus, reloading
            // the saved profile, hiding the loader and showing a success toast.
            default:
                int i4 = ProfileEditCommon.DEFAULT_STATE;
                LoadingFlag loadingFlag = new LoadingFlag(true);
                EventBus.getDefault().post(loadingFlag);
                profileEdit.loadSavedProfile();
                // 8 is View.GONE, so the loader overlay is removed from layout once the profile
                // has been reloaded.
                profileEdit.binding.layoutLoader.progressView.setVisibility(8);
                Toast.makeText(profileEdit.getApplicationContext(), R.string.text_profile_updated_successfully, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
