/*
 * Reacts to preference changes for the deeplink key. A value with the expected scheme is split
 * into a path, stored as nux_key, and query parameters, logged as installed_app, and passed to the
 * resolver. Any other value, or any exception, calls fallback.onAdDismissed instead.
 */
package app.splash

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Listens for a deferred deep link written to preferences, logs it and
 * hands it to [DeepLinkResolver] for navigation.
 */
class DeepLinkPrefsListener(
    private val resolver: DeepLinkResolver,
    private val activity: SplashActivity,
    private val fallback: SplashViewModel
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // Matching ignores case, and a null key never matches, so writes to other keys are
        // ignored.
        if (!key.equals("deeplink", true)) return
        val deepLink = prefs.getString(key, null) ?: return

        try {
            // Validate URI starts with mylo:// before processing
            if (!deepLink.startsWith("mylo://")) {
                fallback.onAdDismissed()
                return
            }
            val parsedUri = Uri.parse(deepLink)
            val path = parsedUri.path
            val query = parsedUri.query

            val bundle = Bundle()
            bundle.putString("nux_key", path!!.replace("/", ""))
            // When the query holds no ?, substringAfter returns the whole query as the session's
            // lastToken.
            SessionManager2.getInstance(activity).lastToken = query.toString().substringAfter("?")

            try {
                val params = query!!.split("&")
                for (param in params) {
                    // Limit 2 keeps later = signs in the value, so b=x=y stores b as x=y; pieces
                    // without = are dropped, and a null query is caught with its message stored
                    // under error.
                    val pair = param.split("=", limit = 2)
                    if (pair.size == 2) bundle.putString(pair[0], pair[1])
                }
            } catch (e: Exception) {
                bundle.putString("error", e.message)
            }

            resolver.firebaseAnalyticsUtil.logEvent("installed_app", bundle)
            resolver.handleDeeplinkUri(activity, path, bundle, null, fallback)
        } catch (e: Exception) {
            Log.e("DeepLinkResolver", "Error handling Google deferred result", e)
            fallback.onAdDismissed()
        }
    }
}
