package callbacks

import app.ui.general.Callback
import app.ui.general.CommunityFragment

/**
 * Runs after the login gate that a guest's "refer a friend" in the community menu opens: once
 * signed in, the referral goes ahead as it does at once for a signed-in user.
 */
class ShareCallback(private val fragment: CommunityFragment, private val type: Int) : Callback {

    override fun onUpdate() {
        fragment.referFriend()
    }
}
