/*
 * Handles the boolean result of a topics toggle on a GeneralTabFragment: it updates the fragment's
 * topic state and refetches data, then drops the cached branch topics, marks them unavailable in
 * preferences and, if asked, clears the adapter.
 */
package app.ui.general

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.prefs.AppPreferences
import app.tracker.CacheStore

class BranchTopicsCallback(
    val wasActive: Boolean,
    val fragment: GeneralTabFragment,
    val clearOnFinish: Boolean
) : Function1<Boolean, Unit> {

    override fun invoke(active: Boolean) {
        // Only a change from inactive to active takes this branch; an active result when wasActive
        // was already true falls to the else branch and clears listOne.
        if (active && (!wasActive)) {
            fragment.onTopicsEnabled()
            fragment.fetchData(false, wasActive)
        } else {
            fragment.onTopicsDisabled()
            fragment.binding.listOne.removeAllViewsInLayout()
            fragment.fetchData(false, wasActive)
        }
        try {
            // Drop the cached branch topics and mark them as unavailable
            CacheStore.getInstance(fragment.context?.applicationContext)
            CacheStore.remove("BRANCH_TOPICS_DATA")
            val preferences = fragment.sharedPreferencesUtil
            if (preferences != null) {
                (preferences as AppPreferences).getEditor().putBoolean("branch_topics_available", false)
                preferences.getEditor().apply()
            }
            // The adapter is nulled only if the cache and preference steps above did not throw.
            if (clearOnFinish) {
                fragment.adapter = null
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
