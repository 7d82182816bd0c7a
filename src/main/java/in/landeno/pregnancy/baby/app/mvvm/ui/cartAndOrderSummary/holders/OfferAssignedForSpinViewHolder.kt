/*
 * Fills a list row that shows an assigned coupon or offer: title, description, icon, an expiry
 * countdown, and underlined "view details" and "start shopping" links. bindDataView reads the
 * item's offerData and wires five clickable views to private companion handlers. Those handlers
 * get the Context and the CouponOrOfferData captured at bind time and keep no state. The handlers
 * log a "clicked_cta" event only when the Context is an OrderSuccessOrFailureActivity. They then
 * either open that activity's coupon popup or follow the offer's CTA deeplink, and the deeplink
 * handlers send any exception to Crashlytics instead of throwing it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemOfferAssignedForSpinBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class OfferAssignedForSpinViewHolder(val binding: ItemOfferAssignedForSpinBinding):
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The handlers read no holder fields; every input arrives as an argument, so one copy serves
     * every bound row.
     */
    companion object {

        /**
         * Bound to rowThree. Inside an OrderSuccessOrFailureActivity with non-null data, it logs
         * the click with cta "Start Shopping". Then, if the offer has a CTA, it opens that
         * deeplink with its value. Outside that activity it does nothing. Any exception, including
         * a null deeplink or value failing a !! check, is caught and recorded in Crashlytics.
         */
        private fun onCouponCtaClick(context: Context, data: CouponOrOfferData?, it: View?) {
            try {
                if (context is OrderSuccessOrFailureActivity) {
                    if (data != null) {
                        val bundle = Bundle()
                        bundle.putInt("parent_order_id", context.orderId)
                        bundle.putString("parent", "congratulation")
                        bundle.putString(
                            "term_id",
                            data.term_id.toString()
                        )
                        bundle.putString(
                            "offer_id",
                            data.offer_id.toString()
                        )
                        bundle.putString(
                            "coupon_id",
                            data.coupon_id.toString()
                        )
                        bundle.putString(
                            "cta",
                            "Start Shopping"
                        )
                        // Bundle keeps one value per key, so this replaces the "congratulation"
                        // put above and the event goes out with parent "coupon"; the same holds in
                        // every handler here.
                        bundle.putString(
                            "parent",
                            "coupon"
                        )
                        context.logAnalyticsEvent(
                            bundle,
                            "clicked_cta"
                        )
                    }
                    if (data?.cta != null) {
                        val deeplink = data.cta!!.deeplink
                        val deeplinkValue = data.cta!!.deeplinkValue
                        extensions.openDeeplink(
                            context,
                            deeplink!!,
                            deeplinkValue!!,
                            "",
                            48
                        )
                    }
                }
            } catch (ex: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        /**
         * Bound to rowOne. When hosted by OrderSuccessOrFailureActivity, it logs a "View Details"
         * click and then asks that activity to show the coupon popup for this data. With null data
         * the three ids are logged as the text "null", because toString on a null receiver returns
         * that.
         */
        private fun onViewDetailsClick(context: Context, data: CouponOrOfferData?, it: View?) {
            if (context is OrderSuccessOrFailureActivity) {
                val bundle = Bundle()
                bundle.putInt("parent_order_id", context.orderId)
                bundle.putString("parent", "congratulation")
                bundle.putString(
                    "term_id",
                    data?.term_id.toString()
                )
                bundle.putString("offer_id", data?.offer_id.toString())
                bundle.putString("coupon_id", data?.coupon_id.toString())
                bundle.putString("cta", "View Details")
                bundle.putString("parent", "coupon")
                context.logAnalyticsEvent(bundle, "clicked_cta")
            }
            if (context is OrderSuccessOrFailureActivity) {
                context.showCouponPopup(data!!)
            }
        }

        /**
         * Bound to labelFive, the underlined link. It does the same as onViewDetailsClick, so the
         * row and its link log the same event and open the same popup.
         */
        private fun onCouponViewDetailsClick(context: Context, data: CouponOrOfferData?, it: View?) {
            if (context is OrderSuccessOrFailureActivity) {
                val bundle = Bundle()
                bundle.putInt("parent_order_id", context.orderId)
                bundle.putString("parent", "congratulation")
                bundle.putString(
                    "term_id",
                    data?.term_id.toString()
                )
                bundle.putString("offer_id", data?.offer_id.toString())
                bundle.putString("coupon_id", data?.coupon_id.toString())
                bundle.putString("cta", "View Details")
                bundle.putString("parent", "coupon")
                context.logAnalyticsEvent(bundle, "clicked_cta")
            }
            if (context is OrderSuccessOrFailureActivity) {
                context.showCouponPopup(data!!)
            }
        }

        /**
         * Bound to labelThree. It follows the same flow as onCouponCtaClick: the activity check
         * covers both the logging and the deeplink. The only difference is the cta value it logs.
         */
        private fun onStartShoppingCtaClick(context: Context, data: CouponOrOfferData?, it: View?) {
            try {
                if (context is OrderSuccessOrFailureActivity) {
                    if (data != null) {
                        val bundle = Bundle()
                        bundle.putInt("parent_order_id", context.orderId)
                        bundle.putString("parent", "congratulation")
                        bundle.putString(
                            "term_id",
                            data.term_id.toString()
                        )
                        bundle.putString(
                            "offer_id",
                            data.offer_id.toString()
                        )
                        bundle.putString(
                            "coupon_id",
                            data.coupon_id.toString()
                        )
                        bundle.putString("cta", "start_shopping")
                        bundle.putString(
                            "parent",
                            "coupon"
                        )
                        context.logAnalyticsEvent(
                            bundle,
                            "clicked_cta"
                        )
                    }
                    if (data?.cta != null) {
                        val deeplink = data.cta!!.deeplink
                        val deeplinkValue = data.cta!!.deeplinkValue
                        extensions.openDeeplink(
                            context,
                            deeplink!!,
                            deeplinkValue!!,
                            "",
                            48
                        )
                    }
                }
            } catch (ex: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        /**
         * Bound to the whole cardView. Logging still needs an OrderSuccessOrFailureActivity and
         * runs even when data is null. The deeplink step is tried for any context, and exceptions
         * go to Crashlytics.
         */
        private fun onCouponStartShoppingClick(context: Context, data: CouponOrOfferData?, it: View?) {
            try {
                if (context is OrderSuccessOrFailureActivity) {
                    val bundle = Bundle()
                    bundle.putInt("parent_order_id", context.orderId)
                    bundle.putString("parent", "congratulation")
                    bundle.putString(
                        "term_id",
                        data?.term_id.toString()
                    )
                    bundle.putString(
                        "offer_id",
                        data?.offer_id.toString()
                    )
                    bundle.putString(
                        "coupon_id",
                        data?.coupon_id.toString()
                    )
                    bundle.putString(
                        "cta",
                        "start_shopping"
                    )
                    bundle.putString(
                        "parent",
                        "coupon"
                    )
                    context.logAnalyticsEvent(
                        bundle,
                        "clicked_cta"
                    )
                }
                // The deeplink opens whatever the context is
                if (data?.cta != null) {
                    val deeplink = data.cta!!.deeplink
                    val deeplinkValue = data.cta!!.deeplinkValue
                    extensions.openDeeplink(
                        context,
                        deeplink!!,
                        deeplinkValue!!,
                        "",
                        48
                    )
                }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Turns an expiry timestamp into a short remaining-time label, or "" when nothing should show.
     * Integer division cuts the millisecond difference into whole days, hours and minutes, and the
     * largest unit that reaches 1 is used. Example: 3 days 5 hours ahead gives "3" plus the days
     * string. 30 hours ahead gives days 1, so "1" plus the one-day string. 90 minutes ahead gives
     * hours 1, so "1" plus the one-hour string.
     */
    private fun getExpireText(expireDate: String, context: Context?): String {
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val expireTimeDate = df.parse(expireDate)
        // The current time is formatted and parsed back with the same formatter, so both dates go
        // through one pattern and zone before they are subtracted.
        val currentTimeDate = df.parse(df.format(Calendar.getInstance().time))
        val diff = expireTimeDate.time - currentTimeDate.time
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        // More than 10 days away returns "". An expiry already past or less than a minute away
        // also returns "", since every unit is then zero or negative.
        return if (days > 10) {
            ""
        } else if (days > 1) {
            "$days ${context?.getString(R.string.text_days_sm)}"
        } else if (days.toInt() == 1) {
            "$days ${context?.getString(R.string.text_day_in_sm)}"
        } else if (hours > 1) {
            "$hours ${context?.getString(R.string.text_hours_sm)}"
        } else if (hours.toInt() == 1) {
            "$hours ${context?.getString(R.string.text_hour_sm)}"
        } else if (minutes > 1) {
            "$minutes ${context?.getString(R.string.text_minutes_sm)}"
        } else if (minutes.toInt() == 1) {
            "$minutes ${context?.getString(R.string.text_minute_sm)}"
        } else {
            ""
        }
    }

    /**
     * Does nothing when offerData is null, so a recycled holder keeps its earlier texts and
     * listeners. Otherwise it fills the labels, icon and expiry row, then replaces all five click
     * listeners.
     */
    fun bindDataView(context: Context, cartAndOrderItem: CartAndOrderSummaryItem) {
        if (cartAndOrderItem.offerData != null) {
            val couponOrOfferData: CouponOrOfferData? = cartAndOrderItem.offerData
            binding.apply {
                labelFour.text = couponOrOfferData?.title
                labelTwo.text = couponOrOfferData?.meta_description
                val viewDetailsText = context.getString(R.string.text_view_details)
                val startShoppingText = context.getString(R.string.text_start_shopping)

                // The underlined link text is set only on API 24 and up. On older versions
                // labelFive and labelThree keep their layout text but still get the listeners
                // below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    labelFive.text = Html.fromHtml(
                        "<u>$viewDetailsText</u>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    labelThree.text = Html.fromHtml(
                        "<u>$startShoppingText</u>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }
                HomeCardUtils.loadImageAny(iconImage, couponOrOfferData?.icon)
                val endDate = couponOrOfferData?.expire_date
                // getExpireText runs here to decide visibility and again below to fill the label.
                // rowTwo is hidden when the date is null, empty or gives an empty label, such as
                // more than 10 days away.
                if (endDate != null && endDate.isNotEmpty() && getExpireText(
                        endDate,
                        context
                    ).isNotEmpty()
                ) {
                    // The countdown is written after a leading space: a space, then for example
                    // "3" and the days string.
                    binding.labelOne.setText((StringBuilder(" ")).append(getExpireText(endDate, context)).toString())
                    CommonUtils.showView(binding.rowTwo)
                } else {
                    HomeCardUtils.makeGone(binding.rowTwo)
                }

                // rowOne and labelFive open the coupon popup. rowThree and labelThree follow the
                // CTA deeplink only inside OrderSuccessOrFailureActivity. cardView follows it in
                // any context.
                rowOne.setOnClickListener { onViewDetailsClick(context, couponOrOfferData, it) }
                labelFive.setOnClickListener {
                    onCouponViewDetailsClick(
                        context,
                        couponOrOfferData,
                        it
                    )
                }
                rowThree.setOnClickListener {
                    onCouponCtaClick(
                        context,
                        couponOrOfferData,
                        it
                    )
                }
                labelThree.setOnClickListener {
                    onStartShoppingCtaClick(
                        context,
                        couponOrOfferData,
                        it
                    )
                }
                cardView.setOnClickListener { onCouponStartShoppingClick(context, couponOrOfferData, it) }
            }
        }
    }
}
