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
}
