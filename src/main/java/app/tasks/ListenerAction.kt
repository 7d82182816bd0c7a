package app.tasks

import android.content.Context
import app.analytics.AnalyticsTracker

/**
 * The tracker's first task on its single-thread executor (kind 3): reads the installed version
 * name, which every event then carries as version_name.
 */
class ListenerAction(
    private val kind: Int,
    private val tracker: AnalyticsTracker,
    private val context: Context
) : Runnable {

    override fun run() {
        if (kind == 3) {
            tracker.versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
    }
}
