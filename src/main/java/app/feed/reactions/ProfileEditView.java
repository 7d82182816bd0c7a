/*
 * Contract for a profile-edit screen: it supplies request objects for name, photo, bio and
 * full-profile edits and for username checks, and receives the updated profile or the availability
 * result.
 */
package app.feed.reactions;

import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCheckUsername;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditProfile;

public interface ProfileEditView {

    RequestEditProfile getEditNameRequest();

    void showToast(String msg);

    void hideProfileProgress();

    RequestEditProfile getEditPhotoRequest();

    RequestEditProfile getEditBioRequest();

    void onProfileUpdated(ResponseLogin responseLogin);

    RequestEditProfile getEditProfileRequest();

    RequestCheckUsername getCheckUsernameRequest();


    /**
     * The availability result arrives as a plain String.
     */
    void onUsernameAvailable(String responseCheckUsername);
}
