package session

import android.content.Context
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * The session store as the live-session cards reach it through `SessionManager2.provider`:
 * [get] gives the one session, as SessionManager2.getInstance does (the cards read the user's
 * id, e-mail and language from it).
 */
class SessionProvider {

    fun get(context: Context?): SessionManager2 = SessionManager2.getInstance(context)
}
