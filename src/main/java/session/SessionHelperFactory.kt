package session

import android.content.Context
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * The session store as the pregnant tracker card reaches it through `SessionManager2.helperFactory`:
 * [getHelperInstance] is SessionManager2's own getHelperInstance (the one session, built from the
 * application context on first use).
 */
class SessionHelperFactory {

    fun getHelperInstance(context: Context?): SessionManager2 = SessionManager2.getHelperInstance(context)
}
