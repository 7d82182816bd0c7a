/*
 * Hosts a ProfileTabFragment in mainLayout, opened in activity mode without a drawer, using the
 * same layout as the plain profile screen. The fragment is loaded in onCreate, and again on resume
 * only while none is held. On destroy, the my-profile-clicked preference is reset and a back
 * transition animation is applied.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.os.Bundle
import android.widget.RelativeLayout
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import app.prefs.AppPreferences
import app.ui.general.ProfileTabFragment

class ProfileTabActivity : BaseActivity(), ActivityCallbacks {
    private var fragment: ProfileTabFragment? = null
    override fun getStripData(): StripData = StripData()

    override fun initViews() {
        //do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        super.onCreate(savedInstanceState)
        loadFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profile_new
    }

    override fun onDestroy() {
        super.onDestroy()
        (preferenceManager as AppPreferences).setMyProfileClicked(false)
        // Applies the back enter and exit animations as this screen closes.
        overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition)
    }

    override fun onResume() {
        super.onResume()
        // Once loadFragment has assigned a fragment, later resumes keep it instead of replacing
        // it.
        if (fragment == null)
            loadFragment()
    }

    private fun loadFragment() {
        try{
            val fManager = supportFragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putBoolean("IS_OPEN_INACTIVITY", true)
            bundle.putBoolean("IS_DRAWER_LAYOUT", false)
            fragment = ProfileTabFragment().apply {
                arguments = bundle
            }
            // If the layout has no mainLayout RelativeLayout, the screen finishes, and the empty
            // transaction is still committed.
            if (findViewById<RelativeLayout>(R.id.mainLayout) != null)
                fManager.replace(R.id.mainLayout, fragment!!, null)
            else
                this.finish()
            fManager.commit()
        } catch (ignored: Exception) {
            // Any failure while building or committing the transaction is recorded to Crashlytics
            // instead of crashing the screen.
            FirebaseCrashlytics.getInstance().recordException(ignored)
        }
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
