package util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * The Paytm app checks the payment screens make before handing a payment to it (package
 * `net.one97.paytm`, whose `AJRJarvisSplash` / `AJRRechargePaymentActivity` the callers start):
 * whether it is installed, and whether its version is older than 8.6.0, below which the callers
 * use the older entry screen (the same check `GullackFragment` makes with "8.6.0").
 */
object ActivityIntents {

    private const val PAYTM_PACKAGE = "net.one97.paytm"

    /** Paytm's version name, or null when the app is not installed. */
    @JvmStatic
    fun getPaytmVersion(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(PAYTM_PACKAGE, PackageManager.GET_ACTIVITIES).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /** The intent that opens Paytm, or null when the app is not installed. */
    @JvmStatic
    fun getPaytmLaunchIntent(context: Context?): Intent? {
        return context?.packageManager?.getLaunchIntentForPackage(PAYTM_PACKAGE)
    }

    /**
     * [version] against 8.6.0, part by dotted part as numbers: negative when older, 0 when equal,
     * positive when newer ("8.10.1" is newer than "8.6.0"; "8.6" is older than "8.6.0"). A missing
     * version counts as newer, so the current entry screen is used.
     */
    @JvmStatic
    fun compareVersion(version: String?): Int {
        if (version.isNullOrEmpty()) return 1
        val parts = version.split(".")
        val minParts = "8.6.0".split(".")
        var i = 0
        while (i < parts.size && i < minParts.size && parts[i] == minParts[i]) i++
        if (i < parts.size && i < minParts.size) {
            return Integer.signum(parts[i].toInt().compareTo(minParts[i].toInt()))
        }
        return Integer.signum(parts.size - minParts.size)
    }
}
