/*
 * A TimerTask that runs one of four actions, chosen by mode, on two untyped slots. Modes 0 and 1
 * post work to an activity's UI thread and record any exception to Crashlytics. Mode 2 and the
 * default mode act directly on the timer thread. The second constructor puts the activity in
 * second and the parcelable in first, the layout that modes 2 and 3 read.
 */
package app.cart.listeners

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import app.ads.gam.DispatchRunnable
import app.analytics.AnalyticsTracker
import app.tasks.TaskRunnable
import app.cart.BaseActivity as BaseDetailActivity
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentPageActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentsAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeArticleDetailsActivity
import kotlin.jvm.internal.Ref
import java.util.TimerTask

/**
 * TimerTask whose action depends on [mode]:
 * mode 0 = posts an AllCategoriesAdapter update to the UI thread (first = adapter)
 * mode 1 = posts a PaymentsAdapter update to the UI thread (first = PaymentPageActivity, second = adapter)
 * mode 2 = hands the Rect in first to the DailyTipDetailActivity in second
 * other modes = logs a product impression for the HomeArticleDetailsActivity in second
 */
class DelayedUiTask : TimerTask {
    /**
     * Untyped slots whose meaning is fixed by mode and resolved by casts in run.
     */
    private val first: Any?
    private val second: Any?
    private val mode: Int

    constructor(mode: Int, first: Any?, second: Any?) {
        this.mode = mode
        this.first = first
        this.second = second
    }

    /**
     * Argument order is reversed into the slots: the parcelable goes to first, the activity to
     * second.
     */
    constructor(activity: BaseDetailActivity?, parcelable: Parcelable?, mode: Int) {
        this.mode = mode
        this.second = activity
        this.first = parcelable
    }

    override fun run() {
        when (mode) {
            0 -> {
                // first must be an adapter whose context is an AllCategoriesActivity, and second
                // must be a Ref.IntRef. A null or mistyped slot is recorded to Crashlytics, not
                // thrown.
                val adapter = first as AllCategoriesAdapter?
                try {
                    (adapter!!.context as AllCategoriesActivity).runOnUiThread(TaskRunnable(28, adapter, second as Ref.IntRef))
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            1 -> {
                try {
                    (first as PaymentPageActivity).runOnUiThread(DispatchRunnable(second as PaymentsAdapter, 13))
                } catch (e2: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e2)
                }
            }
            // Unlike modes 0 and 1, this mode has no try block, so a wrong slot type throws out of
            // run.
            2 -> {
                (second as DailyTipDetailActivity).trackBannerVisibility(first as Rect)
            }
            else -> {
                // Nothing happens unless first holds a product. When it does, second must be
                // non-null.
                val articleActivity = second as HomeArticleDetailsActivity?
                val commonFeedV2Outer = first as CommonFeedV2Outer?
                if (commonFeedV2Outer != null && commonFeedV2Outer.getProduct() != null) {
                    val product = commonFeedV2Outer.getProduct()
                    val parameters = Bundle()
                    parameters.putString("product_name", product!!.getName())
                    parameters.putString("users_bought", product.getSold())
                    parameters.putInt("product_id", product.getId())
                    (articleActivity!!.chatClient as AnalyticsTracker).logEvent("impression_product_in_article", parameters)
                    // The flag is set only after the impression event has been logged.
                    articleActivity.impressionProductShown = true
                }
            }
        }
    }
}
