package fragments

import app.ui.general.Callback
import app.ui.general.GeneralTabFragment

/**
 * Runs after the login gate that a guest's "refer a friend" in the general tab menu opens: once
 * signed in, the tab goes on to loadWithPinCode as it does at once for a signed-in user.
 */
class ReferCallback(private val fragment: GeneralTabFragment, private val type: Int) : Callback {

    override fun onUpdate() {
        fragment.loadWithPinCode()
    }
}
