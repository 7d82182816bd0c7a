/*
 * Shows the all-tools screen and reports analytics for it. initViews logs a screen-view event with
 * the previous screen, shows the content frame and hides the scroll view, asks the notification
 * repository for data keyed by the stored discover timestamp, and attaches a scroll listener.
 * sendScrollDepthEvent later reports the title, scrollPercent and startTimeMillis. Both events go
 * through chatClient cast to AnalyticsTracker, so that cast must hold.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import app.databinding.ActivityExploreAllToolsBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import app.prefs.AppPreferences

class ExploreAllToolsActivity : BaseActivity(), ActivityCallbacks {
    /**
     * Nothing in this class writes it. sendScrollDepthEvent sends whatever value it holds at call
     * time, which is 0.0 by default.
     */
    var scrollPercent = 0.0
    var startTimeMillis: Long = 0
    var previousScreen = "home"

    lateinit var binding: ActivityExploreAllToolsBinding

    override fun initViews() {
        binding = screenLayout as ActivityExploreAllToolsBinding
        startTimeMillis = System.currentTimeMillis()

        // Falls back to "home" when the extra is absent, so the view event always has a previous
        // screen.
        previousScreen = intent?.getStringExtra("PREVIOUS_SCREEN") ?: "home"

        val tracker = chatClient as AnalyticsTracker
        val screenParams = Bundle()
        screenParams.putString("screen_name", "All Tools Screen")
        screenParams.putString("previous_screen", previousScreen)
        screenParams.putString("screen_type", "Tool")
        tracker.sendEvent(screenParams, "viewed_general_screen")
        binding.logoIv.setOnClickListener(
            DispatchClickListener(
                this,
                4
            )
        )


        binding.contentFrame.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE

        // The result comes back through CallbackDispatcher with code 11. An unset
        // DISCOVER_TIMESTAMP is passed as an empty string.
        notificationRepository.fetchByString(
            CallbackDispatcher(
                this,
                11
            ),
            (preferenceManager as AppPreferences).contextPrefs.getString("DISCOVER_TIMESTAMP", ""))


        binding.scrollView.setOnScrollChangeListener(
            ScrollChangeListener(
                this,
                0
            )
        )
    }

    override fun getStripData(): StripData {
        val stripData = StripData().apply { screenName = "ExploreAllToolsActivity" }
        stripData.sharedPreferences = preferenceManager
        stripData.isFromlogin = false
        return stripData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)

    }

    /**
     * initViews must have set binding first, since the title is read from it; calling this earlier
     * throws for the uninitialised lateinit.
     */
    fun sendScrollDepthEvent() {
        val params = Bundle()
        params.putString("title", binding.titleTv.text.toString())
        params.putLong("time_spent_in_sec",  startTimeMillis)
        params.putDouble("scroll_perc", scrollPercent)
        params.putString("screen_name", "All Tools Screen")
        params.putString("screen_Type", "Tool")

        (chatClient as AnalyticsTracker).logEvent("scroll_depth", params)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_explore_all_tools
    }

    companion object {
        const val initialIndex = 0
    }
}
