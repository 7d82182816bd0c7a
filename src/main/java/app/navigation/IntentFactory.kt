package app.navigation

import android.content.Context
import android.content.Intent
import app.jobs.ResourceUtil

/**
 * The intent builder under the name app.dates.CommonUtils calls it by.
 */
object IntentFactory {
    /**
     * An intent for targetClass carrying one string extra, as ResourceUtil.buildIntentExtra builds
     * it for the splash, app-link and product screens.
     */
    @JvmStatic
    fun createIntent(context: Context, targetClass: Class<*>, extraKey: String, extraValue: String?): Intent =
        ResourceUtil.buildIntentExtra(context, targetClass, extraKey, extraValue)
}
