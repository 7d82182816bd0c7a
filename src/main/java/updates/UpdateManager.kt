package updates

/**
 * Play's in-app update manager under the name TaskRunner's kind 6 casts UpdateHelper.updateManager
 * to before registering its install-state listener (registerListener, as AppUpdateBaseActivity
 * does on the same manager).
 */
typealias UpdateManager = com.google.android.play.core.appupdate.AppUpdateManager
