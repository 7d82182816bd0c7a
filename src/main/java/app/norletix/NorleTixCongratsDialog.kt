/*
 * Shows a full-screen congratulation popup for a claimed contest result, built from the JSON, tab
 * key and winner id passed in its arguments. onCreate parses those arguments into fields that
 * onViewCreated and onDismiss later read, so they must be set before the view exists.
 * onViewCreated logs a "viewed_popup" analytics event, fires a confetti burst, fills images and
 * texts from the claim's event contest and starts a countdown timer. Dismissal posts an EventBus
 * event and logs "discard_popup" with the same parameters as the view event.
 */
package app.norletix

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ClaimResponseData
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer
import app.analytics.FirebaseAnalyticsUtil
import app.velnorex.ui.BaseDialogFragment
import app.databinding.LayoutDiaperFestCongratzBindingImpl as DiaperFestCongratzBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.RefreshWinnersPageEvent as DiaperFestDismissEvent
import extensions.makeGone
import extensions.loadImageAny
import extensions.vibrateShort
import extensions.makeVisible
import app.util2.CommonUtils
import javax.inject.Inject
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class NorleTixCongratsDialog : BaseDialogFragment(8) {
    lateinit var binding: DiaperFestCongratzBinding

    /**
     * Stays null when the "data" argument is missing or does not parse; every later claimData?.
     * lookup then yields null, and the content block in onViewCreated is skipped.
     */
    private var claimData: ClaimResponseData? = null
    /**
     * Both ids are filled through a string template, so a missing argument key becomes the literal
     * text "null" rather than staying empty.
     */
    private var tabKey: String= ""
    private var winnerId: String= ""

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the dialog window is created after onCreate; the frameless style goes
        // with the full-screen layout applied in onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.MyDialog)

        if (arguments != null) {

            arguments?.let {
                // The cast is to a nullable type, so a null parse result is accepted rather than
                // throwing.
                claimData = CommonUtils.fromJson(ClaimResponseData::class.java, it.getString("data")) as ClaimResponseData?
                tabKey= "${it.getString("tabkey")}"
                winnerId= "${it.getString("winnerid")}"
            }
        }
    }

    override
    fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?):
            View? {

        // Makes the dialog window fill the screen in both directions.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Vibrates only while a context is attached.
        context?.let { vibrateShort(it) }

        // Inflates the data-binding layout through the (shrunk) data binding runtime
        binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(layoutInflater, R.layout.layout_diaper_fest_congratz, parent, false, null) as DiaperFestCongratzBinding
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val dismissEvent = DiaperFestDismissEvent()
        // Posted before the analytics block, so listeners are told of the dismissal even if
        // logging fails.
        org.greenrobot.eventbus.EventBus.getDefault().post(dismissEvent)
        // Any exception here, including one from an injected field that was never set, goes to
        // Crashlytics instead of crashing the dismissal.
        try {
            val bundle= Bundle()
            bundle.putString("screen_name",tabKey)
            bundle.putString("id",winnerId)
            bundle.putString("parent",claimData?.analyticsData?.parent)
            bundle.putString("support_variable",claimData?.analyticsData?.supportVariable)
            firebaseAnalyticsUtil.logEvent("discard_popup",bundle)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and taps outside both dismiss the dialog, which runs onDismiss.
        isCancelable=true
        dialog!!.setCanceledOnTouchOutside(true)

        // Below Android N and from N up to Q the window manager's default display is used; from R
        // on the context's own display is used.
        val display: Display?
        display = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireContext().display!!
        } else {
            (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }

        try {
            val bundle= Bundle()
            bundle.putString("screen_name",tabKey)
            bundle.putString("id",winnerId)
            bundle.putString("parent",claimData?.analyticsData?.parent)
            bundle.putString("support_variable",claimData?.analyticsData?.supportVariable)
            firebaseAnalyticsUtil.logEvent("viewed_popup",bundle)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // If display is null, size stays 0 by 0, so the confetti x becomes 0 and the layout width
        // 0.
        val size = Point()
        display?.getSize(size)
        // Integer division happens before the float conversion: a 1080 px wide screen gives 540f,
        // and 1081 px also gives 540f.
        val width = (size.x/2).toFloat()
        // Confetti emitted from the horizontal centre of the screen
        binding.mKonfettiView?.let { konfettiView ->
            val particleSystem = konfettiView.build()
            particleSystem.addColors(
                androidx.core.content.ContextCompat.getColor(context!!, R.color.confetti1),
                androidx.core.content.ContextCompat.getColor(context!!, R.color.confetti2),
                androidx.core.content.ContextCompat.getColor(context!!, R.color.confetti3),
                androidx.core.content.ContextCompat.getColor(context!!, R.color.confetti4)
            )
            // The range spans nearly a full circle of degrees, so particles scatter in every
            // direction.
            particleSystem.setDirection(0.0, 359.0)
            particleSystem.setSpeed(1f, 5f)
            particleSystem.setFadeOutEnabled(true)
            particleSystem.addShapes(Shape.Square, Shape.Circle)
            particleSystem.addSizes(Size(10))
            particleSystem.setPosition(width, null)
            // Emits all 100 particles at once instead of streaming them.
            particleSystem.burst(100)
        }

        // The view and the layout get the same listener type, told apart only by the second
        // argument.
        binding.mKonfettiView?.setOnClickListener(CongratsDialogClickListener(this, 0))

        // Sets the layout to the measured screen width in pixels.
        binding.mKonfettiLayout.layoutParams.width=size.x
        binding.mKonfettiLayout.setOnClickListener(CongratsDialogClickListener(this, 1))
        // Runs only when the claim has an event contest; otherwise images, texts and the timer are
        // all left untouched.
        claimData?.eventContest?.run {
            binding.mKonfettiImageTwo.loadImageAny(
                claimData?.eventContest?.popUpImage
            )
            binding.mKonfettiAvatar.loadImageAny(
                claimData?.eventContest?.claimedPopUpProfileImage
            )
            binding.mKonfettiImageOne.loadImageAny(
                claimData?.eventContest?.claimedPopUpBadgeImage
            )
            // Each text is shown only when it is non-null and non-empty; otherwise it is set to
            // GONE so it takes no space.
            if (claimData?.eventContest?.popUpText!=null && claimData?.eventContest?.popUpText!!.length>0){
                binding.mKonfettiTextThree.text = claimData?.eventContest?.popUpText
                binding.mKonfettiTextThree.makeVisible()
            }else{
                binding.mKonfettiTextThree.makeGone()
            }

            if (claimData?.eventContest?.claimedPopUpSubText!=null && claimData?.eventContest?.claimedPopUpSubText!!.length>0){
                binding.mKonfettiTextOne.text = claimData?.eventContest?.claimedPopUpSubText
                binding.mKonfettiTextOne.makeVisible()
            }else{
                binding.mKonfettiTextOne.makeGone()
            }

            if (claimData?.eventContest?.claimedPopUpDescription!=null && claimData?.eventContest?.claimedPopUpDescription!!.length>0){
                binding.mKonfettiTextTwo.text =
                    claimData?.eventContest?.claimedPopUpDescription
                binding.mKonfettiTextTwo.makeVisible()
            }else{
                binding.mKonfettiTextTwo.makeGone()
            }

            // The label is required because inside run, a bare this refers to the event contest
            // rather than the dialog.
            PregnancyCountdownTimer(this@NorleTixCongratsDialog, 15).start()
        }
    }
}
