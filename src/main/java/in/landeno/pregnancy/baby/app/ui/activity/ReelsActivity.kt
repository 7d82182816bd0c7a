/*
 * Hosts a reels fragment in a full-screen activity with a black status bar and light status-bar
 * icons. onCreate copies paging and deeplink extras from the launching intent into the fragment's
 * arguments and adds the fragment to flContainer. Pause, resume, destroy and back-press events are
 * passed to the fragment's adapter along with the view pager's current position.
 * onSaveInstanceState sets a flag that onRestoreInstanceState reads to drop the restored fragments
 * and relaunch the splash screen instead of rebuilding this screen.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentManager
import app.cart.BaseActivity
import app.jobs.ResourceUtil
import callbacks.ActivityCallbacks
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import app.ui.general.ReelsFragment
import androidx.core.view.WindowCompat

class ReelsActivity : BaseActivity() , ActivityCallbacks {

    private var reelsFragment : ReelsFragment? = null

    /**
     * skip starts at 0, and init sets limit to 10 and totalReels to 100; onCreate overwrites all
     * three from extras using the same defaults.
     */
    private var skip: Int = DEFAULT_VALUE
    private var limit: Int = 0
    private var totalReels: Int = 0
    companion object{
        const val DEFAULT_VALUE = 0
        private const val UI_STATE_BUNDLE_KEY = "ui_state_bundle_key"
    }

    init {
        limit = 10
        totalReels = 100
    }
    override fun getLayoutId(): Int {
        insetsApplied = true
        return R.layout.activity_reels_video
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        // Runs before super.onCreate; false asks for light status-bar icons to suit the black bar
        // set below.
        WindowCompat.getInsetsController(this.window, this.window.decorView).isAppearanceLightStatusBars = false
        super.onCreate(savedInstanceState)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        supportActionBar?.hide()
        HomeCardUtils.setStatusBarColorCompat(R.color.black,this.currentActivity)

        // Without extras no fragment is added and reelsFragment stays null, so every later safe
        // call on it does nothing.
        if(intent!=null&&intent.extras!=null){
            val dataString:String?=intent?.extras?.getString("dataString")
            val redirectionKey:String?=intent?.extras?.getString("redirectionKey", "")
            // getInt with a default returns a non-null Int, so these non-null assertions hold
            // whenever extras exist.
            skip = intent?.extras?.getInt("skip",DEFAULT_VALUE)!!
            limit=intent?.extras?.getInt("limit",10)!!
            totalReels=intent?.extras?.getInt("totalReels",100)!!
            val isFromDeeplink:Boolean?=intent?.extras?.getBoolean("isFromDeeplink",false)
            val deeplinkValue:String?=intent?.extras?.getString("deeplinkValue","")
            val screen_name:String?=intent?.extras?.getString("screen_name","")
            // Null extras become empty strings, so the fragment always receives non-null values
            // for these keys.
            val reelFragmentBundle = ResourceUtil.bundleTwoStrings("dataString", dataString ?: "", "redirectionKey", redirectionKey ?: "")
            reelFragmentBundle.putInt("skip",skip)
            reelFragmentBundle.putInt("limit",limit)
            reelFragmentBundle.putInt("totalReels",totalReels)
            reelFragmentBundle.putBoolean("isFromDeeplink",isFromDeeplink!!)
            reelFragmentBundle.putString("screen_name",screen_name?:"")
            // The deeplink value is passed to the fragment under the key content_id, not
            // deeplinkValue.
            reelFragmentBundle.putString("content_id",deeplinkValue?:"")
            reelsFragment = ReelsFragment()
            reelsFragment?.arguments=reelFragmentBundle
            val fragmentManager: FragmentManager = supportFragmentManager
            fragmentManager.beginTransaction()
                    .add(R.id.flContainer, reelsFragment!!).commit()
        }
    }

    override fun onPause() {
        super.onPause()
        reelsFragment?.reelsAdapter?.offLoader()
        // If reelsAdapter is null the call is skipped and its argument is never evaluated, so the
        // non-null assertion on reelsFragment only runs when a fragment exists.
        reelsFragment?.reelsAdapter?.pauseVideo(reelsFragment!!.binding.viewPager.currentItem)
    }

    override fun onResume() {
        super.onResume()
        reelsFragment?.reelsAdapter?.showPauseVideoWhenUserResumeFRomBackground(reelsFragment!!.binding.viewPager.currentItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        reelsFragment?.reelsAdapter?.destroyPlayer(reelsFragment!!.binding.viewPager.currentItem)
    }

    // After the activity was recreated from saved state, drop the fragments and restart from the splash screen
    @SuppressLint("RestrictedApi")
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onSaveInstanceState always writes true, so any restore after this activity saved its
        // state takes this path.
        if (savedInstanceState.getBoolean(UI_STATE_BUNDLE_KEY, false)) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            for (fragment in fragmentManager.fragments) {
                transaction.remove(fragment)
            }
            transaction.commit()
            val main = Intent(this, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the current task, so the splash screen
            // starts in a fresh task.
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(main)
            finish()
        }
    }

    override fun getStripData(): StripData? {
        // Marks the strip data with this screen's name and a non-login origin.
        val stripData= StripData().apply { screenName = "ReelsActivity" }
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }

    override fun onBackPressed() {
        super.onBackPressed()
        reelsFragment?.reelsAdapter?.backPressClicked()
    }

    override fun initViews() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written before super so it is stored with the rest of the saved state.
        outState.putBoolean(UI_STATE_BUNDLE_KEY, true)
        super.onSaveInstanceState(outState)
    }

}
