/*
 * Turns login API results into calls on a ProfileUpdater host. onSuccess wraps the response
 * payload in a new ResponseLogin and passes it to host.storeLogin. onError2 stops the progress on
 * the host's profile edit view and, outside mode 0, also shows a toast.
 */
package app.auth2

import app.feed.reactions.ProfileEditView
import app.profile.update.ProfileUpdater
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData

/**
 * Callback for login API responses.
 * On success the login data is handed to [host].
 * On error [mode] 0 only hides the progress; other modes also show a toast.
 */
class LoginResponseHandler(
    private val host: ProfileUpdater,
    private val mode: Int
) : ApiCallback {
    /**
     * Both mode branches do the same thing. The casts fail if the argument is not an
     * APICommonResponse whose data is a ResponseLoginData.
     */
    override fun onSuccess(any: Any) {
        when (mode) {
            0 -> {
                val login = ResponseLogin()
                login.data = (any as APICommonResponse<*>).data as ResponseLoginData
                host.storeLogin(login)
            }
            else -> {
                val login = ResponseLogin()
                login.data = (any as APICommonResponse<*>).data as ResponseLoginData
                host.storeLogin(login)
            }
        }
    }

    /**
     * The error argument is not read; only mode decides the reaction. profileEditView must be a
     * ProfileEditView or the cast fails.
     */
    override fun onError2(error: ApiError?) {
        when (mode) {
            0 -> {
                val v = host.profileEditView as ProfileEditView
                v.hideProfileProgress()
            }
            else -> {
                val v = host.profileEditView as ProfileEditView
                v.hideProfileProgress()
                v.showToast("2131887121")
                v.hideProfileProgress()
            }
        }
    }
}
