/*
 * Shows a screen with a title and a single feed fragment, built from GUIDs passed in the launching
 * intent, and logs one page-view event. onCreate reads the extras first, then fills in the title
 * and the back icon, then adds the fragment into mainLayout, and last sends the analytics event
 * carrying the title. If building or committing the fragment throws, the exception goes to
 * Crashlytics and an error event is sent. The activity itself carries on and still logs the page
 * view.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.featuredfeed

import app.analytics.AnalyticsTracker
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.cart.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityFeaturedFeedBinding
import app.feed.TagFeedFragment
import `in`.landeno.pregnancy.baby.app.R

@AndroidEntryPoint
class FeaturedFeedActivity : BaseActivity() {
    private lateinit var binding: ActivityFeaturedFeedBinding
    /**
     * Stays empty when the intent has no extras, so the fragment is then built with an empty GUID
     * list.
     */
    private var guids: ArrayList<String> = ArrayList()
    /**
     * Used as both the header text and the event's support_variable, so a missing KEY_TITLE gives
     * an empty header and "microcommunity: " in the event.
     */
    private var title = ""
    private var isHome = false
    private var feedFragment: TagFeedFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_featured_feed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras, all three fields keep their defaults: no GUIDs, empty title, and isHome
        // false.
        if (intent.extras != null) {
            guids = intent.extras!!.getSerializable("KEY_REQUEST_ARRAY_GUIDS") as ArrayList<String>
            title = intent.extras!!.getString("KEY_TITLE", "")
            isHome = intent.extras!!.getBoolean("KEY_IS_HOME", false)
        }
        binding = screenLayout as ActivityFeaturedFeedBinding
        binding.labelText.text = title
        binding.iconView.setOnClickListener {
            // Going through the dispatcher means any registered back callbacks run, just as for
            // the system back button.
            onBackPressedDispatcher.onBackPressed()
        }
        try {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            feedFragment = TagFeedFragment.newInstance(
                guids, title, "", 2, isHome, "",
                false, false,
                true, false, ""
            )
            // Called on the new fragment before it is added to the transaction or committed.
            feedFragment?.loadIfNeeded()

            fragmentTransaction.add(R.id.mainLayout, feedFragment!!, null)

            // Commit has its own try, but both catch blocks send the same event name, so the event
            // alone does not show which step failed.
            try {
                fragmentTransaction.commit()
            } catch (e: Exception) {
                (chatClient as AnalyticsTracker).trackSimpleEvent("error_pdp_init_fragment")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (e: Exception) {
            (chatClient as AnalyticsTracker).trackSimpleEvent("error_pdp_init_fragment")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Runs after the fragment block whether or not it failed, so the page view is always
        // recorded.
        val tracker = chatClient as AnalyticsTracker
        val bundle = tracker.buildBaseBundle()
        // For example, the title "Sleep" gives "microcommunity: Sleep".
        bundle.putString("support_variable", "microcommunity: $title")
        tracker.sendEvent(bundle, "viewed_microcommunity_featured_page")
    }
}
