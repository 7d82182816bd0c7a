/*
 * Presents the newer notification-permission screen, whose content depends on a shop-first flag
 * and an optional JSON payload from the launching intent. onCreate sets the status bar color and
 * marks the popup as shown. initViews reads the extras, logs a view and posts a DelayedRunnable
 * after five seconds. It then switches banners and cards, fills text and images from the payload
 * and attaches five click listeners. requestNotificationPermission asks for POST_NOTIFICATIONS on
 * Android 13 and later. The matching result logs the choice, continues to LoginActivitySeperatedV2
 * for users who are not shop-first, and closes the screen.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import app.notification.click.NewPermissionScreenClickListener
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import bindings.DialogNotifPermissionNewBinding
import app.util3.AppHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotifPermissionData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginAnimationData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import app.util2.CommonUtils
import preferences.PreferenceHelper
import androidx.core.app.ActivityCompat
import app.prefs.AppPreferences
import runnables.DelayedRunnable
import extensions.hide
import extensions.loadImage
import extensions.setStatusBarColor
import extensions.show

class NotificationPermissionActivityNew : BaseActivity(), ActivityCallbacks {
    lateinit var binding: DialogNotifPermissionNewBinding
    /**
     * Shared by requestNotificationPermission and onRequestPermissionsResult; the result branch
     * runs only when both match.
     */
    private val requestCode = 1011
    private var extras: Bundle? = null
    var screenName = ""
    private var name = ""
    /**
     * Raw JSON extra, parsed into responseLoginAnimationData only when non-empty; otherwise the
     * default instance stays.
     */
    private var animationData = ""
    /**
     * Stays null unless a popup_data extra arrives. When null, the heading from the shop-first
     * branch is kept and the daily tip and article views are left unfilled.
     */
    private var popupData: NotifPermissionData?=null
    private var responseLoginAnimationData = ResponseLoginAnimationData()
    /**
     * Chooses the banner-only layout and skips the onboarding launch after the permission result.
     */
    var isShopFirstUser=false

    /**
     * super is not called, so a back press only stores the available and discarded flags and does
     * not close the screen.
     */
    override fun onBackPressed() {
        (preferenceManager as AppPreferences).setNotifPermissionPopupAvailable(true)
        (preferenceManager as AppPreferences).setNotifPopupDiscarded(true)
    }

    /**
     * Casts screenLayout to DialogNotifPermissionNewBinding, so the layout from getLayoutId must
     * produce that binding.
     */
    override fun initViews() {
        binding=screenLayout as DialogNotifPermissionNewBinding
        extras = intent.extras

        extras?.let { bundle ->
            if(bundle.getString("ScreenName")!=null)
                bundle.getString("ScreenName","home").also { screenName = it }
            if(bundle.getString("name")!=null)
                bundle.getString("name","You").also { name = it }
            if(bundle.getString("animationData")!=null){
                animationData= bundle.getString("animationData","")
                if(animationData.isNotEmpty()){
                    responseLoginAnimationData = Gson().fromJson(animationData,
                        ResponseLoginAnimationData::class.java)
                }
            }
            if(bundle.getString("popup_data")!=null){
                val data= bundle.getString("popup_data","")
                // The result may be null, and the let block below runs only when it is not.
                popupData= CommonUtils.fromJson(NotifPermissionData::class.java,data)
            }
            isShopFirstUser = bundle.getBoolean("isShopFirstUser", false)

        }
        val b = Bundle()
        b.putString("screen", screenName)
        b.putString("parent", "allow_notification")
        (chatClient as AnalyticsTracker?)?.logEvent("viewed_notification_permission_screen", b)
        val handler=Handler(Looper.getMainLooper())
        // Posts a DelayedRunnable built with this activity and 5 to the main looper, to run 5000
        // ms later.
        handler.postDelayed(DelayedRunnable(this, 5), 5000)
        binding.let { mb ->
            try {
                val view = mb.secondCard
                val view2 = mb.firstCard
                val imageView = mb.ivNormalBanner
                val imageView2 = mb.ivShopFirstBanner
                val textView = mb.subtext
                val textView2=mb.tvHeading
                val textView3 = mb.tvSubHeading

                // Shop-first users see only the shop-first banner and heading. Others get the
                // normal banner, both cards and the subheading.
                if (isShopFirstUser) {
                    imageView2.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    view2.visibility = View.GONE
                    view.visibility = View.GONE
                    textView3.visibility = View.GONE
                    textView2.text = getString(R.string.txt_shop_first_notification)

                } else {
                    view2.visibility = View.VISIBLE
                    view.visibility = View.VISIBLE
                    imageView2.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    textView3.visibility = View.VISIBLE
                    textView2.text = getString(R.string.txt_normal_notification)
                }

                // Payload text replaces the heading set just above.
                popupData?.let { it ->
                    textView2.text=it.heading
                    textView3.text=it.subHeading

                    // sub_text is shown only when present and non-empty, and hidden otherwise.
                    if(popupData?.sub_text!=null && popupData?.sub_text!!.isNotEmpty()){
                        textView.text=popupData?.sub_text
                        textView.show()
                    }else{
                        textView.hide()
                    }

                    val dailyTipTitle = mb.tvDailyTipTitle
                    // Each !! on a daily tip or article field throws when that value is missing.
                    // The catch records it, and every later field stays unfilled; a null
                    // dailyTip.body, for example, leaves the body, both images and the article
                    // text untouched.
                    dailyTipTitle.text = AppHelpers.fromHtml(0, popupData?.dailyTip?.title!!)

                    val dailyTipBody = mb.tvDailyTipBody
                    dailyTipBody.text = AppHelpers.fromHtml(0, popupData?.dailyTip?.body!!)

                    val dailyTipThumbnail = mb.ivMascot
                    dailyTipThumbnail.loadImage(popupData?.dailyTip?.thumbnail)

                    val homeArticleThumbnail = mb.ivOther
                    homeArticleThumbnail.loadImage(popupData?.homeArticle?.thumbnail)

                    val homeArticleTitle = mb.tvArticleTitle
                    homeArticleTitle.text = AppHelpers.fromHtml(0, popupData?.homeArticle?.title!!)

                    val homeArticleBody = mb.tvArticleBody
                    homeArticleBody.text = AppHelpers.fromHtml(0, popupData?.homeArticle?.body!!)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Listeners are attached outside the try, so all five work even when filling the
            // content failed; their first argument tells them apart.
            mb.ivShopFirstBanner.setOnClickListener(NewPermissionScreenClickListener(0, this))
            mb.actionPrimary.setOnClickListener(NewPermissionScreenClickListener(1, this))
            mb.actionSecondary.setOnClickListener(NewPermissionScreenClickListener(2, this))
            mb.firstCard.setOnClickListener(NewPermissionScreenClickListener(3, this))
            mb.secondCard.setOnClickListener(NewPermissionScreenClickListener(4, this))
        }
    }

    override fun getStripData(): StripData {
        return StripData()
    }

    /**
     * presenter and screenLayoutEnabled are set before super.onCreate, and notif_popup_shown is
     * stored as true on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_language_screen, this)
        PreferenceHelper.putBoolean(preferenceManager as AppPreferences, "notif_popup_shown", true)
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // A result with another request code skips logging and finish(), but the
            // popup-available flag is still cleared below.
            if (requestCode == this.requestCode) {
                // An empty grantResults or a denial logs discard_popup. A grant also sends the
                // notif_permission_given event.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val bundle = Bundle()
                    bundle.putString("parent", "")
                    bundle.putString("screen_name", screenName)
                    bundle.putString("cta", "allow")
                    (chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
                    (chatClient as AnalyticsTracker).trackSimpleEvent("notif_permission_given")
                } else {
                    val bundle = Bundle()
                    bundle.putString("parent", "allow_notification_android")
                    bundle.putString("screen_name", screenName)
                    (chatClient as AnalyticsTracker).logEvent("discard_popup", bundle)
                }

                // Both outcomes continue to the GetBabyInfo onboarding step unless the user is
                // shop-first, and then the screen closes.
                if(!isShopFirstUser) {
                    LoginActivitySeperatedV2.launch(
                        activityContext, "GetBabyInfo",
                        isOldUser = false
                    )
                }
                finish()

            }
            (preferenceManager as AppPreferences).setNotifPermissionPopupAvailable(false)
        } catch (e: Exception) {
            // An exception thrown before finish() is recorded and leaves the screen open.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Does nothing below Android 13 or when the permission is already granted. In that case no
     * result callback arrives, so this path does not close the screen.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) if (currentActivity!!.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            val bundle = Bundle()
            bundle.putString("screen", screenName)
            bundle.putString("parent", "allow_notification_android")
            (chatClient as AnalyticsTracker?)?.logEvent(
                "viewed_notification_permission_screen",
                bundle
            )
            // The answer returns through onRequestPermissionsResult with requestCode 1011.
            ActivityCompat.requestPermissions(
                currentActivity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                requestCode
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_notif_permission_new
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
