/*
 * Holds a separator row in the price details list, whose bind step leaves the inflated layout
 * unchanged.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem

/**
 * A null view throws here, so callers must pass an inflated view.
 */
class PriceDetailItemSeperatorViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
    /**
     * The body is empty, so the row shows its layout exactly as inflated.
     */
    fun bindDataView(
        context: Context,
        priceDetail: CartAndOrderSummaryPriceDetailItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
    }
}
