/*
 * Shows the congratulations popup that follows choosing a free gift or a P2M offer. onCreate
 * decodes the offer, its popup section and the product from JSON intent extras and logs a view
 * event. It then fills the bound views, substituting product placeholders and rendering HTML. It
 * attaches click listeners and starts a countdown when the offer's end time is still ahead, then
 * widens one view to the display width. countDownTimer is created in onCreate and cancelled in
 * onDestroy.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.AnalyticsTracker
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.cart.BaseActivity
import app.databinding.DialogFreeGiftSelectedBinding
import callbacks.ActivityCallbacks
import com.google.gson.Gson
import app.util2.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.setStrikeThrough
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.AfterSelectionPoppupData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import app.prefs.SharedPreferencesUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class FreeGiftSelectedActivity: BaseActivity() , ActivityCallbacks {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left until popupData.timerEndTime; it stays 0 when no timer is configured or
     * the end time cannot be parsed.
     */
    var timerMillis: Long = 0
    lateinit var binding: DialogFreeGiftSelectedBinding
    /**
     * Popup section taken from offerData; most texts, colours and images on this screen come from
     * it.
     */
    var popupData: AfterSelectionPoppupData?= null
    private var offerData: NewOfferFreebieData?= null
    private var productData: ResponseGeneralData?= null
    var eventsData: EventsData = EventsData()
    var mList: List<EventsData> = mutableListOf()
    var extras: Bundle? = null
    /**
     * Switches the analytics parent, the background source and which bottom views are shown.
     */
    var isFromP2m: Boolean = false

    override fun initViews() {

    }

    override fun getStripData(): StripData {

        return StripData()
    }

    override fun getLayoutId(): Int {

        return R.layout.dialog_free_gift_selected
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle? ) {
        // These are assigned before super.onCreate() so they already hold when the base class's
        // onCreate runs; screenLayout is only read after that call.
        presenter = this;
        screenLayoutEnabled = true;
        super.onCreate(savedInstanceState)

        // This cast throws ClassCastException if screenLayout is not a DialogFreeGiftSelectedBinding.
        binding = screenLayout as DialogFreeGiftSelectedBinding
        extras =  getIntent().extras

        if(extras != null) {

            var selectedGiftString = extras?.getString("FreeGiftSelected","")
            // Gson returns null for the default empty string, so a missing extra leaves offerData
            // null and the !! on the next line throws NullPointerException.
            offerData = Gson().fromJson( selectedGiftString, NewOfferFreebieData::class.java) as NewOfferFreebieData?
            popupData = offerData?.afterSelectionPoppupData!!
            var screenName = extras?.getString("ScreenName", "home")
            isFromP2m = extras?.getBoolean("isFromP2M",false)!!

            var productDataString = extras?.getString("ProductData","")
            // Passing an empty string gives a null productData; the later productData?.name!! and
            // price!! then throw when their placeholders are present.
            productData = CommonUtils.fromJson(ResponseGeneralData::class.java,productDataString) as ResponseGeneralData?

           }

        // The parent value depends on the source, so isFromP2m true logs "p2m_congrats_popup".
        // screen_name is always "home", whatever ScreenName held.
        var bundle = Bundle()
        if(isFromP2m)
            bundle.putString("parent", "p2m_congrats_popup")
        else
            bundle.putString("parent", "freebie_congrats_popup")
        bundle.putString("screen_name", "home")
        (chatClient as AnalyticsTracker).logEvent("viewed_popup", bundle)

        if(isFromP2m) {
            // Only "male" and "female" pick a colour; any other gender keeps the layout's
            // background. Color.parseColor throws IllegalArgumentException on a malformed colour
            // string.
            if((preferenceManager as SharedPreferencesUtil?)?.onboardingProfile?.gender == "male" && popupData?.bgColorBoy != null && popupData?.bgColorBoy?.length!! > 0) {
                binding.rootLayout.setBackgroundColor(Color.parseColor(popupData?.bgColorBoy!!))
            }else if((preferenceManager as SharedPreferencesUtil?)?.onboardingProfile?.gender == "female" && popupData?.bgColorGirl!= null && popupData?.bgColorGirl?.length!! > 0) {
                binding.rootLayout.setBackgroundColor(Color.parseColor(popupData?.bgColorGirl!!))
            }
            makeGone(binding.babyImage)
        }
        else{
            // Outside the P2M flow the baby image is loaded only when bgImage is non-empty;
            // otherwise it keeps its layout default.
            if (offerData?.bgImage != null && offerData?.bgImage?.length!! > 0) {
            loadImageAny(binding.babyImage,offerData?.bgImage)
            }
        }

        if(popupData?.subHeading != null && popupData?.subHeading?.length!! > 0) {
            binding.resultText.text = popupData?.subHeading
        }else{
            makeGone(binding.resultText)
        }

        if(popupData?.offerValidTillText != null && popupData?.offerValidTillText?.length!! > 0) {
            binding.dateText.text = popupData?.offerValidTillText
            makeVisible(binding.dateText)
        }else{
            makeGone(binding.dateText)
        }

        loadImageAny(binding.avatarImage,productData?.image)

        // Shows strikePrice when it is non-empty and falls back to price otherwise; summaryText
        // repeats the same choice below.
        if(productData?.strikePrice != null && productData?.strikePrice?.length!! > 0) {
            binding.statusText?.setText(productData?.strikePrice)
        }else{
            binding.statusText?.setText(productData?.price)
        }

        var cardBottomText = popupData?.cardBottomText!!

        // The check is case-sensitive, so "{{ProductName}}" would be left in the text.
        if( cardBottomText?.contains("{{productName}}",false)!!){
            cardBottomText =  cardBottomText?.replace("{{productName}}", productData?.name!!)!!
        }

        // The flag overload of Html.fromHtml exists from API 24 (N); older devices use the
        // deprecated single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            binding.bottomText.setText(Html.fromHtml(cardBottomText, Html.FROM_HTML_MODE_LEGACY))
        }else{
            binding.bottomText.setText(Html.fromHtml(cardBottomText))
        }

        binding.statusText?.setStrikeThrough()

        binding.summaryText?.setStrikeThrough()
        if(productData?.strikePrice != null && productData?.strikePrice?.length!! > 0) {
            binding.summaryText.setText(productData?.strikePrice)
        }else{
            binding.summaryText.setText(productData?.price)
        }

        binding.valueText.text = popupData?.heading

        // body[0] takes the product name and body[1] the product price, each only where its own
        // placeholder appears.
        if(popupData?.body != null && popupData?.body?.size!! > 0) {

            var noteText = popupData?.body!!.get(0)
            if( noteText.contains("{{productName}}",false)){
                noteText =  noteText.replace("{{productName}}", productData?.name!!)!!
            }

            var packageText = popupData?.body!!.get(1)
            if( packageText.contains("{{productPrice}}",false)){
                packageText =  packageText.replace("{{productPrice}}", productData?.price!!)!!
            }

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                binding.noteText.setText(Html.fromHtml(noteText,Html.FROM_HTML_MODE_LEGACY))
            }else {
                binding.noteText.setText(Html.fromHtml(noteText))
            }

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                binding.hintText.setText(Html.fromHtml(packageText,Html.FROM_HTML_MODE_LEGACY))
            }else {
                binding.hintText.setText(Html.fromHtml(packageText))
            }
        }

        if(popupData?.cardBgImage != null && popupData?.cardBgImage?.length!! > 0) {
            loadImageAny(binding.heartImage, popupData?.cardBgImage!!)
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            binding.countText.setText(Html.fromHtml(popupData?.cardPriceText, Html.FROM_HTML_MODE_LEGACY))
        }else{
            binding.countText.setText(Html.fromHtml(popupData?.cardPriceText))
        }

        var linkText  = popupData!!.timerText

        // The countdown itself is shown by the timer, so the placeholder is dropped
        linkText = linkText.replace("{{timer}}", "")

        binding.linkText?.setText(linkText)
        binding.headingText.text = popupData?.ctaText
        binding.timeText.text = popupData?.bottomCtaText
        binding.captionText.text = popupData?.cardDescription

        // Each listener gets this activity and a different index: 0 for the badge, 1 for the
        // bottom CTA, 2 for the heading CTA.
        binding.badgeImage.setOnClickListener(FreeGiftPopupClickListener(this, 0))

        binding.timeText.setOnClickListener(FreeGiftPopupClickListener(this, 1))

        binding.headingText.setOnClickListener(FreeGiftPopupClickListener(this, 2))

        // INVISIBLE keeps timeText's space in the P2M layout. The other branch hides dateText even
        // if it was shown above, and reveals the header card that the timer check below may hide
        // again.
        if(isFromP2m){
            binding.timeText.visibility = View.INVISIBLE
        }else{
            makeGone(binding.dateText)
            makeVisible(binding.timeText)
            makeVisible(binding.headerCard)
        }

        // A timer needs enableTimer and a non-empty end time. Formatting now and parsing it back
        // puts both times through the same pattern, so an end time 90 s after now gives
        // timerMillis 90000.
        if(popupData!!.enableTimer && popupData?.timerEndTime != null && popupData?.timerEndTime?.length!! > 0) {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val currentDateandTime: String = sdf.format(Calendar.getInstance().time)
                val now = sdf.parse(currentDateandTime)
                val endTime = sdf.parse(popupData!!.timerEndTime)
                timerMillis = endTime.getTime() - now.getTime()
            }catch (e: Exception){
                // A parse failure is only recorded; timerMillis stays 0 and the header card is
                // hidden below.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Cancels any timer already held before a new one replaces it.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        // An end time already passed gives a zero or negative value, so the header card made
        // visible for non-P2M popups is hidden again.
        if (timerMillis > 0) {
            countDownTimer = PregnancyCountdownTimer(this, timerMillis, 1)
            countDownTimer!!.start()
            } else {
            makeGone(binding.headerCard)
        }

        val display: Display?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val wm = activityContext.getSystemService(WINDOW_SERVICE) as WindowManager
            display = wm.defaultDisplay
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = activityContext.display!!
        } else {
            val wm = activityContext.getSystemService(WINDOW_SERVICE) as WindowManager
            display = wm.defaultDisplay
        }
        val size = Point()
        // getSize fills the point with the usable width and height in pixels; if display were
        // null, size.x would stay 0.
        display?.getSize(size)

        // Stretch the popup to the full screen width
        val layoutParams: ViewGroup.LayoutParams = binding.loadingAnimation.getLayoutParams()
        layoutParams.width = size.x
    }

    override fun onDestroy() {
        // Stops the countdown so it cannot keep firing after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

}
