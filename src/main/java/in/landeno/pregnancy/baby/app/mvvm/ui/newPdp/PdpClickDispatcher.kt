/*
 * Routes a click from a product-page list row to one of eleven static click handlers, chosen by an
 * integer kind. A constructor stores up to six untyped slots, a position and the kind, and onClick
 * later casts each slot back to the parameter type its handler expects, passing the clicked view
 * last. Four constructors fix the kind (1, 3, 4 and 10). The three generic ones take it from the
 * caller, so the caller must fill the slots in the layout that kind's branch reads. A slot of the
 * wrong type makes the cast throw when the click arrives, not when the listener is built.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Context
import android.view.View
import app.callbacks8.PeriodCardListener
import app.callbacks8.TabPositionListener
import com.landeno.dalnolor.calendar.model.LogView
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PremiumCartFillerProductsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralDiscussionChildAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTestimonialsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix.FestWinnerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarContentNormalViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifArticleViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifRatingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleLargeViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.DidYouGetPeriodsViewHolder
import java.io.Serializable
import notifications.ReceivedNotification
import app.prefs.SharedPreferencesUtil

// Forwards a view click to the handler selected by kind.
class PdpClickDispatcher : View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 9 each have their own handler, and every other value,
     * including the 10 set by the notification-rating constructor, goes to the rating handler.
     */
    val kind: Int
    /**
     * The slot fields have no fixed meaning; what they hold depends on kind. For kind 1 data is a
     * CommonFeedV2Outer, for kind 9 it is a FragmentActivity, and for kind 0 it is the adapter
     * that receives the call.
     */
    val data: Any?
    val holder: Any?
    val position: Int
    /**
     * For kind 4, extra carries the CommonFeedV2 item and feed carries a String, which matches the
     * argument order of onVideoCardClick.
     */
    val extra: Any?
    val text: Any?
    val feed: Any?

    constructor(
        holder: kotlin.jvm.internal.Ref.BooleanRef?,
        data: CommonFeedV2Outer?,
        feed: GeneralDiscussionChildAdapter?,
        text: String?,
        position: Int,
        extra: Context?
    ) {
        // Kind 1 stores each argument under the slot that handleItemClick reads back, so the order
        // the caller passes them in does not matter here.
        this.kind = 1
        this.holder = holder
        this.data = data
        this.feed = feed
        this.text = text
        this.position = position
        this.extra = extra
    }

    /**
     * Kind 3 is built for similar-content cards, and its slots match the order dispatchCardClick
     * expects.
     */
    constructor(
        holder: SimilarContentNormalViewHolder?,
        data: GenericRepost?,
        text: String?,
        position: Int,
        feed: CommonFeedV2Outer?,
        extra: String?
    ) {
        this.kind = 3
        this.holder = holder
        this.data = data
        this.text = text
        this.position = position
        this.feed = feed
        this.extra = extra
    }

    constructor(
        holder: ArticleLargeViewHolder?,
        extra: CommonFeedV2?,
        data: CommonFeedV2Outer?,
        position: Int,
        text: String?,
        feed: String?
    ) {
        this.kind = 4
        this.holder = holder
        this.extra = extra
        this.data = data
        this.position = position
        this.text = text
        this.feed = feed
    }

    /**
     * There is no branch for 10, so this kind reaches onRatingClick through else, with its slots
     * in the same layout that branch casts.
     */
    constructor(
        holder: NotifRatingViewHolder?,
        data: ReceivedNotification?,
        feed: androidx.fragment.app.FragmentActivity?,
        extra: FirebaseAnalyticsUtil?,
        position: Int,
        text: String?
    ) {
        this.kind = 10
        this.holder = holder
        this.data = data
        this.feed = feed
        this.extra = extra
        this.position = position
        this.text = text
    }

    /**
     * The three generic overloads differ only in which parameter is typed Serializable or String,
     * so Kotlin resolves a call by its argument types. Every other slot is Any?, so nothing checks
     * the values against the kind.
     */
    constructor(
        holder: Serializable?,
        text: Any?,
        position: Int,
        data: Any?,
        feed: Any?,
        extra: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.holder = holder
        this.text = text
        this.position = position
        this.data = data
        this.feed = feed
        this.extra = extra
    }

    constructor(
        holder: Any?,
        text: Serializable?,
        data: Any?,
        feed: Any?,
        position: Int,
        extra: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.holder = holder
        this.text = text
        this.data = data
        this.feed = feed
        this.position = position
        this.extra = extra
    }

    /**
     * Callers of the generic constructors for kinds 0 and 6 must leave no slot null that the
     * branch casts to a non-null type. For kind 6 that is every slot, and for kind 0 it is every
     * slot except text.
     */
    constructor(
        holder: Any?,
        data: Any?,
        feed: Any?,
        position: Int,
        text: String?,
        extra: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.holder = holder
        this.data = data
        this.feed = feed
        this.position = position
        this.text = text
        this.extra = extra
    }

    override fun onClick(view: View) {
        when (kind) {
            // The adapter in data is both the receiver and the third argument. Every slot apart
            // from text is cast to a non-null type, so a null in any of them throws.
            0 -> {
                (data as VideoItemViewAdapterNewBrand).onCardClicked(
                    holder as VideoItemViewAdapterNewBrand.VideoItemViewHolderNew,
                    text as String?,
                    data as VideoItemViewAdapterNewBrand,
                    feed as ResponseListFeedData,
                    position,
                    extra as CommonFeedV2,
                    view
                )
            }

            1 -> {
                GeneralDiscussionChildAdapter.handleItemClick(
                    holder as kotlin.jvm.internal.Ref.BooleanRef?,
                    data as CommonFeedV2Outer?,
                    feed as GeneralDiscussionChildAdapter?,
                    text as String?,
                    position,
                    extra as Context?,
                    view
                )
            }

            // The testimonials holder travels in extra and is cast to a non-null type, so it must
            // be set even though the other slots may be null.
            2 -> {
                GeneralTestimonialsViewHolder.onCtaClicked(
                    holder as ResponseGeneralData?,
                    text as String?,
                    position,
                    data as String?,
                    feed as FirebaseAnalyticsUtil?,
                    extra as GeneralTestimonialsViewHolder,
                    view
                )
            }

            3 -> {
                SimilarContentNormalViewHolder.dispatchCardClick(
                    holder as SimilarContentNormalViewHolder?,
                    data as GenericRepost?,
                    text as String?,
                    position,
                    feed as CommonFeedV2Outer?,
                    extra as String?,
                    view
                )
            }

            4 -> {
                ArticleLargeViewHolder.onVideoCardClick(
                    holder as ArticleLargeViewHolder?,
                    extra as CommonFeedV2?,
                    data as CommonFeedV2Outer?,
                    position,
                    text as String?,
                    feed as String?,
                    view
                )
            }

            // In this branch, holder carries the preferences helper, text carries the home-card
            // details and data carries the view holder.
            5 -> {
                DidYouGetPeriodsViewHolder.onYesPeriodClick(
                    holder as SharedPreferencesUtil?,
                    text as ResponseListFetchHomeCardsDetails?,
                    data as DidYouGetPeriodsViewHolder?,
                    feed as FirebaseAnalyticsUtil?,
                    position,
                    extra as PeriodCardListener?,
                    view
                )
            }

            // Kind 6 casts every slot to a non-null type, and here data carries the Context rather
            // than the item.
            6 -> {
                PremiumCartFillerProductsViewHolder.onLockedProductClick(
                    holder as CartAndOrderSummaryProductItem,
                    text as PremiumCartFillerProductsViewHolder,
                    position,
                    data as Context,
                    feed as CartAndOrderSummaryItem,
                    extra as FirebaseAnalyticsUtil,
                    view
                )
            }

            7 -> {
                ToolsViewHolder.onToolClick(
                    holder as ToolsViewHolder?,
                    text as String?,
                    data as String?,
                    feed as LogView?,
                    position,
                    extra as Activity?,
                    view
                )
            }

            // In this branch, holder carries the EventsData, and the winner view holder travels in
            // feed.
            8 -> {
                FestWinnerViewHolder.onWinnerClick(
                    holder as EventsData?,
                    data as ResponseGeneralData?,
                    feed as FestWinnerViewHolder?,
                    position,
                    text as String?,
                    extra as TabPositionListener?,
                    view
                )
            }

            9 -> {
                NotifArticleViewHolder.onArticleClick(
                    holder as NotifArticleViewHolder?,
                    data as androidx.fragment.app.FragmentActivity?,
                    feed as FirebaseAnalyticsUtil?,
                    position,
                    text as String?,
                    extra as ReceivedNotification?,
                    view
                )
            }

            else -> {
                // This branch takes kind 10 and also any value outside 0 to 10.
                NotifRatingViewHolder.onRatingClick(
                    holder as NotifRatingViewHolder?,
                    data as ReceivedNotification?,
                    feed as androidx.fragment.app.FragmentActivity?,
                    extra as FirebaseAnalyticsUtil?,
                    position,
                    text as String?,
                    view
                )
            }
        }
    }
}
