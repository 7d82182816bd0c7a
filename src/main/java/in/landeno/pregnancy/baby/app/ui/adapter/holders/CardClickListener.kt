/*
 * Routes a tap on a search result card to one of three static click handlers, chosen by a type
 * code fixed when the listener is built. Both constructors store the same click context
 * (analytics, item, flag, view type, query, events data, context) plus a holder and an extra
 * argument typed as Any. onClick casts the holder and extra back to the classes its branch
 * expects, so they must match the type. The first constructor always sets type 2, which pairs a
 * reference wrapper with a product holder. The second takes the type from the caller.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import java.io.Serializable
import kotlin.jvm.internal.Ref

class CardClickListener : View.OnClickListener {
    /**
     * Read-only and set once, so the branch a listener takes never changes after construction.
     */
    val type: Int
    /**
     * Its class depends on type: a reference wrapper for 2, a SearchCategoryViewHolder for 0, a
     * SearchProductVerticalViewHolder for 1.
     */
    val viewHolder: Any
    val analyticsUtil: FirebaseAnalyticsUtil
    val item: SearchItem
    /**
     * This also depends on type: the product holder for 2, ResponseGeneralData for 0, a reference
     * wrapper for 1.
     */
    val extra: Any
    val hasFlag: Boolean
    val viewType: String
    val queryParam: String
    val flags: EventsData
    val context: Context

    constructor(
        viewHolder: Ref.ObjectRef<*>,
        analyticsUtil: FirebaseAnalyticsUtil,
        item: SearchItem,
        extra: SearchProductViewHolder,
        hasFlag: Boolean,
        viewType: String,
        queryParam: String,
        flags: EventsData,
        context: Context
    ) {
        // Fixed at 2, so these listeners always reach the else branch, whose casts match this
        // constructor's holder and extra types.
        type = 2
        this.viewHolder = viewHolder
        this.analyticsUtil = analyticsUtil
        this.item = item
        this.extra = extra
        this.hasFlag = hasFlag
        this.viewType = viewType
        this.queryParam = queryParam
        this.flags = flags
        this.context = context
    }

    constructor(
        analyticsUtil: FirebaseAnalyticsUtil,
        item: SearchItem,
        viewHolder: RecyclerView.ViewHolder,
        hasFlag: Boolean,
        viewType: String,
        queryParam: String,
        extra: Serializable,
        flags: EventsData,
        context: Context,
        type: Int
    ) {
        // The caller must give 0 or 1 with a matching holder and extra. Any other value reaches
        // the else branch, which expects a reference wrapper as the holder.
        this.type = type
        this.analyticsUtil = analyticsUtil
        this.item = item
        this.viewHolder = viewHolder
        this.hasFlag = hasFlag
        this.viewType = viewType
        this.queryParam = queryParam
        this.extra = extra
        this.flags = flags
        this.context = context
    }

    override fun onClick(view: View) {
        // 0: category card, 1: vertical product card, else: product card
        when (type) {
            // The casts are checked only at tap time, so a holder or extra of the wrong class
            // throws ClassCastException here rather than at construction.
            0 -> SearchCategoryViewHolder.onCategoryClick(
                analyticsUtil,
                item,
                viewHolder as SearchCategoryViewHolder,
                hasFlag,
                viewType,
                queryParam,
                extra as ResponseGeneralData,
                flags,
                context,
                view
            )
            1 -> SearchProductVerticalViewHolder.onProductCardClick(
                analyticsUtil,
                item,
                viewHolder as SearchProductVerticalViewHolder,
                hasFlag,
                viewType,
                queryParam,
                extra as Ref.ObjectRef<*>,
                flags,
                context,
                view
            )
            else -> SearchProductViewHolder.onProductClick(
                viewHolder as Ref.ObjectRef<*>,
                analyticsUtil,
                item,
                extra as SearchProductViewHolder,
                hasFlag,
                viewType,
                queryParam,
                flags,
                context,
                view
            )
        }
    }
}
