/*
 * Runs a spin-the-wheel screen. onCreate reads the deeplink from the intent, binds the layout,
 * wires the view model's LiveData to observers, starts a view-model coroutine and loads an
 * optional FAQ image from cached JSON. spinWheel locks the spin controls, plays a sound and starts
 * the wheel toward the winning offer in spinPageData. The back key, the pause and resume hooks and
 * onDestroy share the flags and media player declared below. logEvent adds the deeplink's query
 * parameters to every analytics event sent from here.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native

import kotlinx.coroutines.launch
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import app.cart.BaseActivity
import app.tracker.CacheStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.dates.CommonUtils
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySpinNWinPageBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ClickRouter
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.selrotra.DialogDismissClickListener
import app.callbacks2.HostSuspendLambda
import app.callbacks2.SpinNWinClickListener
import app.callbacks2.SpinNWinObserver
import app.callbacks2.PdpLoadingState
import app.analytics.params.HomeCardUtils

@AndroidEntryPoint
class SpinNWinActivity : BaseActivity() {

    lateinit var binding: ActivitySpinNWinPageBinding
    private val viewModel: PdpLoadingState by viewModels()
    var spinPageData: SpinPageData? = null
    private var deeplinkValue: String = ""
    private val winnersList: MutableList<Any> = mutableListOf()
    private var winnersAdapter: SpinNWinWinnersAdapter? = null
    lateinit var mediaPlayer: MediaPlayer

    /**
     * Works with spinFinished to decide whether back shows the leave dialog. It is set once that
     * dialog has appeared or the wheel has been spun.
     */
    private var backDialogShown = false
    private var spinFinished = false
    /**
     * Set by onPause so that onResume restarts the countdown only when it was stopped there.
     */
    private var timerPaused = false
    private var faqHidden = false
    private var countDownTimer: CountDownTimer? = null
    private var handler: Handler? = null
    private var offersAdapter: SpinNWinOffersAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_spin_n_win_page

    override fun onBackPressed() {
        // Back acts normally unless spinFinished is true and backDialogShown is still false. Only
        // that case shows the dialog, and it sets backDialogShown, so the next back press closes
        // the screen.
        if ((backDialogShown && spinFinished) || !spinFinished) {
            super.onBackPressed()
        } else {
            logEvent(null, "impression_back_spin_pp")
            backDialogShown = true
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(R.layout.layout_spin_n_win_back_dialog)
            val cvButton = dialog.findViewById<View>(R.id.cvButton) as CardView
            val ivBack = dialog.findViewById<View>(R.id.ivClose) as AppCompatImageView
            cvButton.setOnClickListener(ClickRouter(11, this, dialog))
            ivBack.setOnClickListener(DialogDismissClickListener(dialog, 7))
            dialog.show()
        }
    }

    fun spinWheel() {
        try {
            // Both views are made unclickable first, so the wheel cannot be started a second time
            // from them.
            binding.divider.isClickable = false
            binding.spinButton.isClickable = false
            backDialogShown = true
            binding.loadingAnimation.visibility = View.GONE
            mediaPlayer.start()

            val offers = spinPageData!!.spinner.spinnerOffers
            // indexOf gives -1 when the winning offer is not among the spinner offers.
            val idx = offers.indexOf(spinPageData!!.spinner.winningOffer)

            binding.wheelView.startLuckyWheelWithTargetIndex(idx)

            binding.wheelView.startLuckyWheelWithTargetIndex(spinPageData!!.spinner.winningOffer)


        } catch (e: Exception) {
            // Any failure, including a null spinPageData reaching !!, is reported to Crashlytics
            // instead of crashing the screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { bundle ->
            deeplinkValue = bundle.getString("query_params", "")
            // query_params takes priority; deeplink_value is read only when that extra is missing
            // or empty.
            if (deeplinkValue == "")
                deeplinkValue = bundle.getString("deeplink_value", "")
            bundle.getString("previous_screen", "")
        }

        binding = getScreenLayout() as ActivitySpinNWinPageBinding

        mediaPlayer = MediaPlayer.create(this, R.raw.spin_sound)

        binding.badgeText.text = resources.getString(R.string.view_all_offers)

        viewModel.winnersData?.observe(this, SpinNWinObserver(this, 1))
        viewModel.fetchWinners(false).observe(this, SpinNWinObserver(this, 2))

        viewModel.viewModelScope.launch(block = HostSuspendLambda(viewModel, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        viewModel.updatedLiveData.observe(this, SpinNWinObserver(this, 3))

        initViews()

        logEvent(null, "viewed_spin_page")

        binding.badgeText.setOnClickListener(SpinNWinClickListener(this, 1))
        binding.backImage.setOnClickListener(SpinNWinClickListener(this, 2))

        try {
            // spin_faq is read as a JSON object with hi and en image URLs, and the Hindi one is
            // used when the session is in Hindi. An empty cache string leaves the logo untouched.
            // An empty URL hides it, and a missing key or bad JSON ends in the catch below.
            val cached = CacheStore.getInstance(this).getString("spin_faq")
            if (cached.length > 0) {
                val root = Gson().fromJson(cached, JsonObject::class.java)
                val faqUrl = if (SessionManager2.getInstance(this).isHindi()) {
                    root.get("hi").asString
                } else {
                    root.get("en").asString
                }
                if (faqUrl == null || faqUrl.length <= 0) {
                    HomeCardUtils.makeGone(binding.logoImage)
                } else {
                    val ivFaq = binding.logoImage
                    // faqHidden can keep the image hidden even when a URL exists; the image is
                    // still loaded into it.
                    if (faqHidden) HomeCardUtils.makeGone(ivFaq) else HomeCardUtils.makeVisible(ivFaq)
                    extensions.loadImage(ivFaq, faqUrl)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        timerPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (timerPaused) {
            // CountDownTimer.start begins again from the full duration, so time that elapsed
            // before the pause is not kept.
            countDownTimer?.start()
            timerPaused = false
        }
    }

    override fun onDestroy() {
        // The guard avoids an UninitializedPropertyAccessException if the activity is destroyed
        // before onCreate assigned the player.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        super.onDestroy()
    }

    fun logEvent(params: Bundle?, eventName: String) {
        val bundle = Bundle()
        params?.let { bundle.putAll(it) }

        val prefs = preferenceManager
        val deeplink = deeplinkValue

        val eventBundle = Bundle()
        eventBundle.putString("query_params", CommonUtils.trimQueryParams(deeplink, true))
        val adParams = CommonUtils.filterAdParams(deeplink)
        // ad_params is sent only when filtering the deeplink leaves something.
        if (adParams.isNotEmpty()) {
            eventBundle.putString("ad_params", adParams)
        }
        // Caller params are added last, so a caller key named query_params or ad_params replaces
        // the value derived from the deeplink.
        eventBundle.putAll(bundle)

        CommonUtils.sendAnalyticsEvent(
            this, chatClient, prefs,
            "spin_page", eventName, eventBundle
        )
    }

    /**
     * Maps a wheel slot to one of seven tertiary colors in list order, resolving them on each
     * call. index must be 0 to 6; anything else throws IndexOutOfBoundsException. Example: index 2
     * gives the blue color.
     */
    fun getWheelColor(index: Int): Int {
        val colors = listOf(
            ContextCompat.getColor(this, R.color.colorTertiaryYellow),
            ContextCompat.getColor(this, R.color.colorTertiaryOrange),
            ContextCompat.getColor(this, R.color.colorTertiaryBlue),
            ContextCompat.getColor(this, R.color.colorTertiaryTurquoise),
            ContextCompat.getColor(this, R.color.colorTertiaryPink),
            ContextCompat.getColor(this, R.color.colorTertiaryGrey),
            ContextCompat.getColor(this, R.color.colorTertiaryGreen)
        )
        return colors[index]
    }

}
