package app.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages

/**
 * Network state and soft keyboard helpers that screens share.
 */
object CommonUtils {

    /**
     * True when the active network can reach the internet.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)

    /**
     * The kind of the active network: "Wi-Fi", "Cellular", "Ethernet", or "" when there is none.
     */
    @JvmStatic
    fun getNetworkType(context: Context?): String {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return ""
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return ""
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            else -> ""
        }
    }

    /**
     * The active network's downstream bandwidth in kbps, as text ("" when there is none).
     */
    @JvmStatic
    fun getLinkDownstreamBandwidth(context: Context?): String {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return ""
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return ""
        return capabilities.linkDownstreamBandwidthKbps.toString()
    }

    /**
     * Hides the soft keyboard from the activity's focused view, if any.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: View(activity)
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses the view and shows the soft keyboard for it.
     */
    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View?) {
        if (activity == null || view == null) return
        view.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Whether a running app process has the given name; callers pass the app's package name, the
     * name of its main process.
     */
    @JvmStatic
    fun isProcessRunning(context: Context?, processName: String?): Boolean {
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager? ?: return false
        return manager.runningAppProcesses?.any { it.processName == processName } ?: false
    }

    /**
     * The memories' ids joined as "12,7" (no brackets or spaces), "" for none or null: the form
     * MemoriesPresenter.uploadMemories builds from the same selection and the memories toolbar
     * logs as content_id.
     */
    @JvmStatic
    fun getFeedIdsString(memories: ArrayList<MemoryImages>?): String {
        val ids = ArrayList<Int>()
        memories?.forEach { ids.add(it.id) }
        val joined = ids.toString()
        return if (joined.length > 2) joined.substring(1, joined.length - 1).replace(" ", "") else ""
    }

    /**
     * The Wi-Fi interface's (wlan0) hardware address as "AA:BB:CC:DD:EE:FF", "" when the device has
     * no such interface or does not give its address (TaskRunner's network details event sends it
     * as wifi_mac).
     */
    @JvmStatic
    fun getWlanMacAddress(): String {
        try {
            val interfaces = java.net.NetworkInterface.getNetworkInterfaces() ?: return ""
            for (networkInterface in java.util.Collections.list(interfaces)) {
                if (!networkInterface.name.equals("wlan0", ignoreCase = true)) continue
                val address = networkInterface.hardwareAddress ?: return ""
                return address.joinToString(":") { String.format("%02X", it) }
            }
        } catch (e: java.net.SocketException) {
            return ""
        }
        return ""
    }

    /**
     * The SIM card's state (TelephonyManager.getSimState) as text: "absent", "ready", "pin_required",
     * ..., "unknown" for a state not listed or when there is no telephony service.
     */
    @JvmStatic
    fun getSimStateText(context: Context?): String {
        val manager = context?.getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager?
            ?: return "unknown"
        return when (manager.simState) {
            android.telephony.TelephonyManager.SIM_STATE_ABSENT -> "absent"
            android.telephony.TelephonyManager.SIM_STATE_PIN_REQUIRED -> "pin_required"
            android.telephony.TelephonyManager.SIM_STATE_PUK_REQUIRED -> "puk_required"
            android.telephony.TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "network_locked"
            android.telephony.TelephonyManager.SIM_STATE_READY -> "ready"
            android.telephony.TelephonyManager.SIM_STATE_NOT_READY -> "not_ready"
            android.telephony.TelephonyManager.SIM_STATE_PERM_DISABLED -> "perm_disabled"
            android.telephony.TelephonyManager.SIM_STATE_CARD_IO_ERROR -> "card_io_error"
            android.telephony.TelephonyManager.SIM_STATE_CARD_RESTRICTED -> "card_restricted"
            else -> "unknown"
        }
    }

    /**
     * Whether the context can still start a screen or show UI: false for null and for an activity
     * that is finishing or destroyed, true for any other context.
     */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) return !context.isFinishing && !context.isDestroyed
        return true
    }
}
