/*
 * Shows a dialog for a coupon offer won after a spin. onCreate parses the "offerData" JSON
 * argument into CouponData and logs an impression event when at least one offer exists.
 * onViewCreated fills three avatar images, fires a confetti burst, writes the first offer's name
 * and the days left until end_date, then either shows a tappable badge or starts a countdown
 * timer. onContinueClicked cancels that timer, logs a click event and dismisses. couponData,
 * screenName and autoSpinTimer carry state between these steps, so onCreate must have run before
 * the view code and the click handler read them.
 */
package app.callbacks2

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.gson.Gson

import dagger.hilt.android.internal.managers.ViewComponentManager

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponData
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.PregnancyCountdownTimer
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ThreadLocalRandom

import javax.inject.Inject

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutWonOfferPopupDialogBinding as WonOfferPopupBinding
import app.dates.CommonUtils
import app.jobs.ResourceUtil
import app.velnorex.ui.BaseDialogFragment
import extensions.loadImage
import extensions.makeGone
import app.analytics.params.HomeCardUtils
import q20.Preconditions2
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import com.google.firebase.crashlytics.FirebaseCrashlytics

class WonOfferPopupDialog() : BaseDialogFragment(5) {

    private lateinit var binding: WonOfferPopupBinding

    /**
     * Null until onCreate parses the arguments. It stays null if no arguments were passed, and
     * later non-null assertions in onViewCreated then throw.
     */
    private var couponData: CouponData? = null
    private var offerDataJson: String? = ""
    /**
     * Becomes "" when the "screen_name" argument is missing, and is sent as-is in both analytics
     * events.
     */
    private var screenName = ""


    /**
     * Filled by Hilt injection before onCreate uses it. Both events reach it by casting it to
     * AnalyticsTracker.
     */
    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Set only when autoSpin is false. It is kept here so onContinueClicked can cancel it.
     */
    private var autoSpinTimer: PregnancyCountdownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            offerDataJson = it.getString("offerData")
            couponData = Gson().fromJson(
                offerDataJson,
                CouponData::class.java
            )
            screenName = it.getString("screen_name", "")
        }
        // The offer list may be null or empty, and either one counts as size 0 and skips the
        // event. Null ids become the text "null" through toString, so a missing term_id is logged
        // as "null".
        if ((couponData?.offer?.size ?: 0) > 0) {
            val bundle = Bundle()
            bundle.putString("term_id", couponData?.offer?.get(0)?.term_id.toString())
            bundle.putString("offer_id", couponData?.offer?.get(0)?.offer_id.toString())
            bundle.putString("coupon_id", couponData?.coupon_id.toString())
            bundle.putString("support_variable", couponData?.offer?.get(0)?.name)
            bundle.putString("name", "popup_after_spin")
            bundle.putString("parent", "CONGRATULATIONS")
            bundle.putString("screen_name", screenName)

            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_offer_card", bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        binding = WonOfferPopupBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the user close the dialog with back or an outside tap. dialog!! assumes the
        // fragment is being shown as a dialog.
        isCancelable = true
        dialog!!.setCanceledOnTouchOutside(true)

        var firstImageNumber = 1
        var secondImageNumber = 1
        var thirdImageNumber = 1

        // Picks three profile image numbers in 1..30, wrapping the next two back to 1
        while (true) {
            firstImageNumber = ThreadLocalRandom.current().nextInt(1, 31)
            secondImageNumber = firstImageNumber + 1
            if (secondImageNumber >= 30) {
                secondImageNumber = 1
            }
            thirdImageNumber = firstImageNumber + 2
            if (thirdImageNumber >= 30) {
                thirdImageNumber = 1
            }
            if (!(secondImageNumber == thirdImageNumber && thirdImageNumber == firstImageNumber && firstImageNumber == secondImageNumber)) {
                break
            }
        }

        // The drawable is looked up by name at runtime, so a drawable named profile_image_N must
        // exist for each number the loop can produce.
        binding!!.leftAvatar.setImageDrawable(
            context?.let {
                it.getDrawable(
                    resources.getIdentifier(
                        "profile_image_" + firstImageNumber,
                        "drawable",
                        context?.packageName
                    )
                )
            }
        )
        binding!!.centerAvatar.setImageDrawable(
            context?.let {
                it.getDrawable(
                    resources.getIdentifier(
                        "profile_image_" + secondImageNumber,
                        "drawable",
                        context?.packageName
                    )
                )
            }
        )
        binding!!.rightAvatar.setImageDrawable(
            context?.let {
                it.getDrawable(
                    resources.getIdentifier(
                        "profile_image_" + thirdImageNumber,
                        "drawable",
                        context?.packageName
                    )
                )
            }
        )

        // Only the display width is used, and it sets where the confetti starts horizontally.
        val display = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay
        } else {
            // Context.getDisplay() exists only from API 30, so API 24-29 also use the window manager.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            else
                requireContext().display!!
        }
        val point = Point()
        display?.getSize(point)
        val width = point.x
        // The burst starts at the horizontal centre, so a 1080 px wide display gives an x of 540.
        val rootWidth = width / 2

        val confetti = binding.konfettiView.build()
        confetti.addColors(
            resources.getColor(R.color.confetti1),
            resources.getColor(R.color.confetti2),
            resources.getColor(R.color.confetti3),
            resources.getColor(R.color.confetti4)
        )
        // A range of 0 to 359 degrees sends particles in every direction, and burst(100) emits
        // them all at once rather than streaming them.
        confetti.setDirection(0.0, 359.0)
        confetti.setSpeed(1f, 5f)
        confetti.setFadeOutEnabled(true)
        confetti.addShapes(Shape.Square, Shape.Circle)
        confetti.addSizes(Size(10))
        confetti.setPosition(rootWidth.toFloat(), null)
        confetti.burst(100)

        // The icon and title show only when an offer exists. With no offer the layout keeps its
        // default content.
        if ((couponData?.offer?.size ?: 0) > 0) {
            binding.confettiIcon.loadImage(couponData!!.offer!![0].icon)
            // The Hindi language setting picks name_hi, and every other language uses name. Either
            // value fills the one placeholder of taking_you_to_x_store_in.
            if (Language.HINDI == SessionManager2.getInstance(context).getLangObj().language_term) {
                HomeCardUtils.setTextWithArgs(
                    arrayOf<Any?>(couponData!!.offer!![0].name_hi),
                    1,
                    context?.getString(R.string.taking_you_to_x_store_in)!!,
                    binding.titleText
                )
            } else {
                HomeCardUtils.setTextWithArgs(
                    arrayOf<Any?>(couponData!!.offer!![0].name),
                    1,
                    context?.getString(R.string.taking_you_to_x_store_in)!!,
                    binding.titleText
                )
            }
        }
        // end_date must match this ISO-style pattern with a literal Z. Setting the zone to UTC
        // before parsing reads it as UTC time. A mismatch throws a ParseException, and a null
        // couponData throws here.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val currentDate = Calendar.getInstance().time
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val endDate = simpleDateFormat.parse(couponData!!.end_date)
        // The day count from Preconditions2 is placed directly into the expires_in_x_days text.
        val expiresInXDays = Preconditions2.getDaysBetween(currentDate, endDate)

        HomeCardUtils.setTextWithArgs(
            arrayOf<Any?>(expiresInXDays),
            1,
            context?.getString(R.string.expires_in_x_days)!!,
            binding.messageText
        )

        // This throws if autoSpin is null. When it is true, the user closes the dialog through the
        // badge. When it is false, a timer built with this fragment and 5 runs instead and the
        // badge is hidden.
        if (couponData?.autoSpin!!) {
            binding.badgeImage.setOnClickListener {
                dismiss()
            }
            CommonUtils.showView(binding.badgeImage)
        } else {
            autoSpinTimer = PregnancyCountdownTimer(this, 5)
            autoSpinTimer?.start()
            binding.badgeImage.makeGone()
        }

        // Both the card and the offer card lead to the same continue path.
        binding.cardView.setOnClickListener {
            onContinueClicked()
        }
        binding.offerCard.setOnClickListener {
            onContinueClicked()
        }
    }

    /**
     * Click event method
     */
    fun onContinueClicked() {
        try {
            autoSpinTimer?.cancel()
            // The event is logged only when the wrapped base context is a GeneralActivity. Any
            // other host just dismisses the dialog.
            if ((context as ViewComponentManager.FragmentContextWrapper).baseContext is GeneralActivity) {
                if ((couponData?.offer?.size ?: 0) > 0) {
                    val bundle = Bundle()
                    bundle.putString("term_id", couponData?.offer?.get(0)?.term_id.toString())
                    bundle.putString("offer_id", couponData?.offer?.get(0)?.offer_id.toString())
                    bundle.putString("coupon_id", couponData?.coupon_id.toString())
                    bundle.putString("support_variable", couponData?.offer?.get(0)?.name)
                    bundle.putString("name", "popup_after_spin")
                    bundle.putString("parent", "CONGRATULATIONS")
                    bundle.putString("screen_name", screenName)

                    (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_continue", bundle)
                }
            }
            dismiss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
