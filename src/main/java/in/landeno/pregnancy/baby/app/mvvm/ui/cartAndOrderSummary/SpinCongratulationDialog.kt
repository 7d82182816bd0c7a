/*
 * Shows a congratulation dialog for a won coupon. onCreate parses the "offerData" JSON argument
 * into CouponData, and onViewCreated then bursts confetti across the top, loads the first offer's
 * icon and shows the time left until the coupon's end date. Showing and dismissing each log an
 * analytics event carrying the first offer's term and offer ids. Both events fire only once
 * firebaseAnalyticsUtil has been assigned, and this class never assigns it itself.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.velnorex.ui.BaseDialogFragment
import com.google.gson.Gson
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import app.jobs.ResourceUtil

class SpinCongratulationDialog : BaseDialogFragment() {
    private var offerData: String = ""
    /**
     * Stays null until onCreate parses the arguments; later code dereferences it with !! and needs
     * at least one entry in offer.
     */
    private var coupon: CouponData? = null
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var queryParams: String = ""
    private var screenName: String = ""
    private var parentOrderId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments?.let {
                offerData = it.getString("offerData")?: ""
                coupon = Gson().fromJson(offerData, CouponData::class.java)
                parentOrderId = it.getInt("order_id", -1)
                screenName = it.getString("screen_name", "")
                queryParams = it.getString("query_params", "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        return inflater.inflate(
            R.layout.layout_spin_purchase_offer_dialog, container, false
        )
    }

    private fun buildEventBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("query_params", queryParams)
        bundle.putInt("parent_order_id", parentOrderId)
        bundle.putString("parent", "congratulation")
        // Both ids come from offer[0], so the bundle can only be built once coupon and its offer
        // list are set.
        bundle.putString("term_id", coupon?.offer!![0].term_id.toString())
        bundle.putString("offer_id", coupon?.offer!![0].offer_id.toString())
        bundle.putString("coupon_id", coupon?.coupon_id.toString())
        return bundle
    }

    /**
     * Runs on every dismissal, including a tap on the confetti view and, because the dialog is
     * cancelable, back or outside touches.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::firebaseAnalyticsUtil.isInitialized)
            firebaseAnalyticsUtil.logEvent("discard_popup", buildEventBundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        val viewKonfetti = view?.findViewById<KonfettiView>(R.id.viewKonfetti)
        val ivCoupon = view?.findViewById<AppCompatImageView>(R.id.ivCoupon)
        val tvExpiry = view?.findViewById<TextView>(R.id.tvExpiry)
        val display: Display?
        // Context.getDisplay() is only available from API 30
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            display =
                (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        } else {
            display = requireContext().display!!
        }
        // The display size is read only to place the emitter at half the screen width.
        val size = Point()
        display?.getSize(size)
        val width = size.x
        viewKonfetti?.let {
            // A single burst of 100 square and circle particles of size 10 in the four confetti
            // colours, in every direction from 0 to 359 degrees at speeds of 1 to 5, fading out.
            it.build()
                .addColors(
                    ContextCompat.getColor(
                        context!!,
                        R.color.confetti1
                    ),
                    ContextCompat.getColor(
                        context!!,
                        R.color.confetti2
                    ),
                    ContextCompat.getColor(
                        context!!,
                        R.color.confetti3
                    ),
                    ContextCompat.getColor(
                        context!!,
                        R.color.confetti4
                    )
                )
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(10))
                .setPosition((width / 2).toFloat(), null)
                .burst(100)
        }
        viewKonfetti?.setOnClickListener {
            dismiss()
        }
        if (ivCoupon != null) {
            // The icon always comes from the first offer in the coupon.
            HomeCardUtils.loadImageAny(ivCoupon, this.coupon!!.offer[0].icon)
        }
        if (tvExpiry != null) {
            // Produces text such as the expiry prefix followed by "3" and the days string; beyond
            // 10 days or past expiry, only the prefix and a space remain.
            tvExpiry.text = getString(R.string.text_offer_expires_in) + " " +
                getTimeLeft(coupon?.end_date, requireContext())
        }

        if (::firebaseAnalyticsUtil.isInitialized)
            firebaseAnalyticsUtil.logEvent("viewed_popup", buildEventBundle())
    }

    /**
     * The 'Z' in the pattern is a quoted literal, so both the end date and the current time are
     * read in the device's default time zone. "now" is formatted and reparsed so both values go
     * through the same pattern.
     */
    private fun getTimeLeft(endDate: String?, context: Context): String {
        val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val end = sdf.parse(endDate!!)
        val now = sdf.parse(sdf.format(Calendar.getInstance().time))
        // The difference is split into whole days, then the remaining hours, minutes and seconds:
        // 2 days 5 h 30 min gives diffDays 2, diffHours 5 and diffMinutes 30.
        val diff = end.time - now.time
        val diffDays = TimeUnit.MILLISECONDS.toDays(diff)
        val diffHours =
            TimeUnit.MILLISECONDS.toHours(diff - TimeUnit.DAYS.toMillis(diffDays))
        val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(
            diff - TimeUnit.DAYS.toMillis(
                diffDays
            ) - TimeUnit.HOURS.toMillis(diffHours)
        )
        val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(
            diff - TimeUnit.DAYS.toMillis(
                diffDays
            ) - TimeUnit.HOURS.toMillis(diffHours) - TimeUnit.MINUTES.toMillis(
                diffMinutes
            )
        )
        var timeLeft = ""
        // Only the largest non-zero unit is shown: more than 10 days gives "", 2–10 days the
        // plural, exactly 1 day the singular, then hours and then minutes in the same way. A
        // remainder under one minute, or a negative difference after expiry, matches no branch and
        // returns "". Example: 1 day 20 h gives "1" plus the day string, and 0 days 5 h gives "5"
        // plus the hours string.
        if (diffDays <= 10) {
            if (diffDays > 1) {
                timeLeft = "$diffDays ${context?.getString(R.string.text_days_sm)}"
            } else if (diffDays.toInt() == 1) {
                timeLeft = "$diffDays ${context?.getString(R.string.text_day_in_sm)}"
            } else if (diffHours > 1) {
                timeLeft = "$diffHours ${context?.getString(R.string.text_hours_sm)}"
            } else if (diffHours.toInt() == 1) {
                timeLeft = "$diffHours ${context?.getString(R.string.text_hour_sm)}"
            } else if (diffMinutes > 1) {
                timeLeft = "$diffMinutes ${context?.getString(R.string.text_minutes_sm)}"
            } else if (diffMinutes.toInt() == 1) {
                timeLeft = "$diffMinutes ${context?.getString(R.string.text_minute_sm)}"
            }
        }
        return timeLeft

    }
}
