/*
 * Hosts the video onboarding flow in a single fragment. onCreate reads the deeplink, phone and
 * shop-first extras from the launching intent and copies them into the arguments of a new
 * VideoOnboardingFragment, which the local inTransaction helper adds to the container. onKeyDown
 * sets backPressed, and finish reads and clears it to choose the exit animation pair.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import base.BaseActivity
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import listener.OnboardingListener
import onboarding.VideoOnboardingFragment
import strip.StripDataHelper

class VideoOnboardingActivityNew : BaseActivity(), OnboardingListener {
    /**
     * These defaults stay in place when the intent carries no extras, so the fragment receives
     * empty strings and false flags.
     */
    private var deeplink: String? = ""
    private var deeplinkValue: String? = ""
    private var isShopFirstUser: Boolean = false
    private var isPhoneMandate: Boolean = false
    private var prefilledNumber: String? = ""
    private var backPressed = false

    override fun trackBrandPage() {
        val params = Bundle().apply { putString("screen_name", "brand_page") }
        analytics.logEvent(params, "viewed_brand_page")
    }

    override val layoutId: Int
        get() = R.layout.activity_video_onboarding_new

    override fun stripData(): StripData {
        // Tagged with this screen's name, given the shared preferences and marked as not coming
        // from login.
        val stripData = StripDataHelper.getStripData("VideoOnboardingActivityNew")
        stripData.setSharedPreferences(sharedPreferences)
        stripData.setFromlogin(false)
        return stripData
    }

    // The transition depends on whether the screen is closed with the back key.
    override fun finish() {
        // Clearing the flag here means a later finish that is not triggered by back uses the
        // default pair.
        super.finish()
        if (backPressed) {
            backPressed = false
            overridePendingTransition(
                2130772004,
                2130772006
            )
        } else {
            overridePendingTransition(
                2130772005,
                2130772007
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already set while the base class's onCreate
        // runs.
        activity = this
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        if (extras != null) {
            // With a missing key, getString falls back to the empty string rather than null.
            deeplink = extras.getString("deeplink", "")
            deeplinkValue = extras.getString("deeplink_value", "")
            prefilledNumber = extras.getString("prefilled_number", "")
            isShopFirstUser = extras.getBoolean("isShopFirstUser", false)
            isPhoneMandate = extras.getBoolean("isPhoneMandate", false)
        }

        val fragment: Fragment = VideoOnboardingFragment()
        val args = Bundle()
        args.putString("deeplink", deeplink)
        args.putString("deeplink_value", deeplinkValue)
        args.putBoolean("isPhoneMandate", isPhoneMandate)
        args.putString("prefilled_number", prefilledNumber)
        args.putBoolean("isShopFirstUser", isShopFirstUser)
        fragment.arguments = args

        supportFragmentManager.inTransaction {
            add(
                R.id.containerOnboarding,
                fragment
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Both branches defer to the superclass, so the only effect of the back key here is
        // setting the flag that finish reads.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true
            return super.onKeyDown(keyCode, event)

        }
        return super.onKeyDown(keyCode, event)

    }

}

/**
 * Runs the caller's block on a fresh transaction, then commits it immediately.
 */
private inline fun androidx.fragment.app.FragmentManager.inTransaction(func: androidx.fragment.app.FragmentTransaction.() -> Unit) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.func()
    fragmentTransaction.commit()
}
