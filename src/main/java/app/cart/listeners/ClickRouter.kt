/*
 * Routes a click from a list row to one of many static item-click handlers, choosing the handler
 * by an integer kind fixed at construction. The three constructors differ only in parameter order,
 * and all of them fill the same five read-only fields, so a caller must pick the order that
 * matches its own arguments. At click time onClick casts target, data and extra to the types the
 * chosen handler expects, then passes them on with the stored position and the clicked view. The
 * role of each field changes with the kind: target may be an adapter, a view holder, a data model
 * or a BooleanRef.
 */
package app.cart.listeners

import android.view.View

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemUserWinnerBinding
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.InnerRefundData
import `in`.landeno.pregnancy.baby.app.data.models.NpsScreenData
import `in`.landeno.pregnancy.baby.app.data.models.OrderFaqInnerData
import `in`.landeno.pregnancy.baby.app.data.models.RecentOrderData
import `in`.landeno.pregnancy.baby.app.data.models.RefundTicketData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.WeeksData
import `in`.landeno.pregnancy.baby.app.data.models.WinnerData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubReason
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.CategoriesL1Item
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.GeneralCategoriesAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.CommonTopicsAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpDiscussionAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantBannerNewInnerWithTextAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantBannerWithTextAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantMonthlyPackAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantUnitCountAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.AvailableOfferOptionAdapterVariantNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.BannerImagePdpAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpRefundAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PDPDiscussionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleInnerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PrdItemListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BannerImagePdpAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.ActiveRefundAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.SubReasonFlowAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.BogoFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.CategoryFilterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FeedTrackerNestedAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FestFilterWinnerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FestFilterWinnerAdapterV2
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.HorizontalCategoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.StaggeredCategoryAdapter

import java.io.Serializable

import kotlin.jvm.internal.Ref.BooleanRef

// Forwards a click to the handler selected by kind
class ClickRouter : View.OnClickListener {
    /**
     * Holds whatever the selected handler expects in its target slot. It is untyped so one class
     * can serve every kind, which moves type checking from compile time to the casts in onClick.
     */
    private val target: Any?
    private val data: Any?
    private val position: Int
    /**
     * Third object for the handler; its type varies by kind, for example a FirebaseAnalyticsUtil
     * for kind 0, a String for kind 9, a View for kind 12 and a PrdItemListener for kind 16.
     */
    private val extra: Any?
    private val kind: Int

    /**
     * Typed variant: the compiler checks that target is an Adapter, data is a non-null
     * Serializable and extra is a ViewHolder or null. onClick still casts these per kind, so the
     * kind passed must be one whose handler takes those shapes in these slots.
     */
    constructor(target: Adapter<*>, position: Int, data: Serializable, extra: ViewHolder?, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
        this.data = data
        this.extra = extra
    }

    /**
     * Untyped variant that takes position before extra; the fields are assigned exactly as in the
     * other two constructors.
     */
    constructor(target: Any?, data: Any?, position: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
        this.data = data
        this.extra = extra
    }

    /**
     * Third order, with extra before position. position is stored as given and not re-read at
     * click time, so if the row moves after the listener is built, the handler receives the old
     * index.
     */
    constructor(target: Any?, data: Any?, extra: Any?, position: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
        this.data = data
        this.extra = extra
    }

    /**
     * Every branch is a cast-and-forward. A field of the wrong type makes the cast throw
     * ClassCastException when the view is clicked, not when the listener is built. Casts to a
     * nullable type let null through to the handler, and v is forwarded even when it is null.
     */
    override fun onClick(v: View?) {
        // Kinds 0 to 28 each have their own branch. Any other value, negative or above 28, falls
        // to the else branch and is treated as a StaggeredCategoryAdapter click.
        when (this.kind) {
            // Only branch whose target cast is non-nullable, so a null target throws here instead
            // of reaching onCategoryClick. data must be a SharedPreferencesUtil and extra a
            // FirebaseAnalyticsUtil.
            0 -> CategoriesL1Item.onCategoryClick(
                this.target as CategoriesL1Item,
                this.data as SharedPreferencesUtil?,
                this.extra as FirebaseAnalyticsUtil?,
                this.position,
                v
            )

            // target carries the row's ResponseGeneralData, data the view holder and extra the
            // adapter. The same model, holder, adapter layout recurs in kinds 5, 7, 20, 22, 24 and
            // 26.
            1 -> GeneralCategoriesAdapterNew.CategorInnerViewHolder.onCategoryItemClick(
                this.target as ResponseGeneralData?,
                this.data as GeneralCategoriesAdapterNew.CategorInnerViewHolder?,
                this.extra as GeneralCategoriesAdapterNew?,
                this.position,
                v
            )

            // This handler takes position before the view holder, so extra is passed fourth; kinds
            // 12, 16 and 27 also place position ahead of extra.
            2 -> CommonTopicsAdapter.CommonTagsViewHolder.onTagClick(
                this.target as CommonTopicsAdapter?,
                this.data as TagsWithID?,
                this.position,
                this.extra as CommonTopicsAdapter.CommonTagsViewHolder?,
                v
            )

            // target is a kotlin BooleanRef, a mutable boolean holder, so its value can change
            // between construction and click, unlike the other fields. data is the adapter and
            // extra the CommonFeedV2Outer.
            3 -> PdpDiscussionAdapterNew.onDiscussionClick(
                this.target as BooleanRef?,
                this.data as PdpDiscussionAdapterNew?,
                this.extra as CommonFeedV2Outer?,
                this.position,
                v
            )

            // Kinds 4 and 5 both receive a PdpVariantOption but put adapter and holder in opposite
            // slots. Here data is the adapter and extra the holder; kind 5 does the reverse. The
            // slots must follow the kind, not the class names.
            4 -> PdpVariantBannerNewInnerWithTextAdapter.PdpVariantbannerWithTextInnerViewHolder.onVariantClick(
                this.target as PdpVariantOption?,
                this.data as PdpVariantBannerNewInnerWithTextAdapter?,
                this.extra as PdpVariantBannerNewInnerWithTextAdapter.PdpVariantbannerWithTextInnerViewHolder?,
                this.position,
                v
            )

            5 -> PdpVariantBannerWithTextAdapter.PdpVariantbannerWithTextInnerViewHolder.onVariantClick(
                this.target as PdpVariantOption?,
                this.data as PdpVariantBannerWithTextAdapter.PdpVariantbannerWithTextInnerViewHolder?,
                this.extra as PdpVariantBannerWithTextAdapter?,
                this.position,
                v
            )

            // The same adapter/holder swap as kinds 4 and 5: kind 6 carries the adapter in data,
            // while kind 7 carries it in extra.
            6 -> PdpVariantMonthlyPackAdapter.PdpVariantMonthlyPacksInnerViewHolder.onOptionClick(
                this.target as PdpVariantOption?,
                this.data as PdpVariantMonthlyPackAdapter?,
                this.extra as PdpVariantMonthlyPackAdapter.PdpVariantMonthlyPacksInnerViewHolder?,
                this.position,
                v
            )

            7 -> PdpVariantUnitCountAdapter.PdpUnitCountInnerViewHolder.onOptionClick(
                this.target as PdpVariantOption?,
                this.data as PdpVariantUnitCountAdapter.PdpUnitCountInnerViewHolder?,
                this.extra as PdpVariantUnitCountAdapter?,
                this.position,
                v
            )

            // Kinds 8, 13 and 14 share the layout CouponOrOfferData, adapter, holder. Kinds 13 and
            // 14 differ only in which AvailableOfferOptionAdapterNew holder class extra must be,
            // so passing the other holder for the kind throws at click.
            8 -> AvailableOfferOptionAdapterVariantNew.ShopOfferItemViewHolder.onOfferClick(
                this.target as CouponOrOfferData?,
                this.data as AvailableOfferOptionAdapterVariantNew?,
                this.extra as AvailableOfferOptionAdapterVariantNew.ShopOfferItemViewHolder?,
                this.position,
                v
            )

            // extra must be a String or null. Kind 17 instead carries its String in data and
            // orders the arguments as adapter, position, String, holder.
            9 -> BannerImagePdpAdapterNew.BannerImagePdpViewHolder.onBannerClick(
                this.target as BannerImagePdpAdapterNew?,
                this.data as BannerImagePdpAdapterNew.BannerImagePdpViewHolder?,
                this.extra as String?,
                this.position,
                v
            )

            // target is the adapter, data the row's RecentOrderData and extra the NpsScreenData,
            // each forwarded as is.
            10 -> NeedHelpAdapter.RecentOrderSectionOuterViewHolder.onViewHolderItemClick(
                this.target as NeedHelpAdapter?,
                this.data as RecentOrderData?,
                this.extra as NpsScreenData?,
                this.position,
                v
            )

            // data is cast to a plain View rather than a holder or model. The clicked view v is
            // passed separately, so the two may be different views.
            11 -> NeedHelpRefundAdapter.RefundSectionInnerViewHolder.onRefundTicketClick(
                this.target as RefundTicketData?,
                this.data as View?,
                this.extra as NeedHelpRefundAdapter?,
                this.position,
                v
            )

            // The holder comes in target and the OrderFaqInnerData in data, while extra is a View
            // handed over after position.
            12 -> OrderFaqAdapter.OrderDetailOuterViewHolder.onViewHolderItemClick(
                this.target as OrderFaqAdapter.OrderDetailOuterViewHolder?,
                this.data as OrderFaqInnerData?,
                this.position,
                this.extra as View?,
                v
            )

            13 -> AvailableOfferOptionAdapterNew.ShopOfferItemViewHolder.onViewHolderItemClick(
                this.target as CouponOrOfferData?,
                this.data as AvailableOfferOptionAdapterNew?,
                this.extra as AvailableOfferOptionAdapterNew.ShopOfferItemViewHolder?,
                this.position,
                v
            )

            14 -> AvailableOfferOptionAdapterNew.ShopOfferNewV2ItemViewHolder.onViewHolderItemClick(
                this.target as CouponOrOfferData?,
                this.data as AvailableOfferOptionAdapterNew?,
                this.extra as AvailableOfferOptionAdapterNew.ShopOfferNewV2ItemViewHolder?,
                this.position,
                v
            )

            // Counterpart of kind 3 for PDPDiscussionAdapter, with the same BooleanRef, adapter
            // and CommonFeedV2Outer slots.
            15 -> PDPDiscussionAdapter.onClickListenerCallback(
                this.target as BooleanRef?,
                this.data as PDPDiscussionAdapter?,
                this.extra as CommonFeedV2Outer?,
                this.position,
                v
            )

            // extra must be a PrdItemListener; it is handed to the handler after position.
            16 -> PopUpBundleInnerAdapter.PopUpBundleProductAddOuterViewHolder.onViewHolderItemClick(
                this.target as PopUpBundleInnerAdapter?,
                this.data as PopUpBundleVariant?,
                this.position,
                this.extra as PrdItemListener?,
                v
            )

            // The argument order here is adapter, position, String, holder, then view. data
            // carries the String and extra the holder.
            17 -> BannerImagePdpAdapter.BannerImagePdpViewHolder.onBannerClick(
                this.target as BannerImagePdpAdapter?,
                this.position,
                this.data as String?,
                this.extra as BannerImagePdpAdapter.BannerImagePdpViewHolder?,
                v
            )

            // The holder comes in target, the adapter in data and the InnerRefundData model in
            // extra, the reverse of the model-first layout used by most kinds.
            18 -> ActiveRefundAdapter.ActiveRefundInnerViewHolder.onRefundClick(
                this.target as ActiveRefundAdapter.ActiveRefundInnerViewHolder?,
                this.data as ActiveRefundAdapter?,
                this.extra as InnerRefundData?,
                this.position,
                v
            )

            // Same holder, adapter, model layout as kind 18, with a SubReason as the model.
            19 -> SubReasonFlowAdapter.SubReasonFlowViewHolder.onViewHolderItemClick(
                this.target as SubReasonFlowAdapter.SubReasonFlowViewHolder?,
                this.data as SubReasonFlowAdapter?,
                this.extra as SubReason?,
                this.position,
                v
            )

            20 -> BogoFilterAdapter.BogoFilterViewHolder.onFilterClick(
                this.target as ResponseGeneralData?,
                this.data as BogoFilterAdapter.BogoFilterViewHolder?,
                this.extra as BogoFilterAdapter?,
                this.position,
                v
            )

            // Kinds 21 and 22 both belong to CategoryFilterAdapter. Kind 21 puts the adapter in
            // target and the holder in extra; kind 22 puts the model in target and the adapter in
            // extra.
            21 -> CategoryFilterAdapter.CategoryViewHolder.onViewHolderItemClick(
                this.target as CategoryFilterAdapter?,
                this.data as ResponseGeneralData?,
                this.extra as CategoryFilterAdapter.CategoryViewHolder?,
                this.position,
                v
            )

            22 -> CategoryFilterAdapter.FilterViewHolder.onViewHolderItemClick(
                this.target as ResponseGeneralData?,
                this.data as CategoryFilterAdapter.FilterViewHolder?,
                this.extra as CategoryFilterAdapter?,
                this.position,
                v
            )

            // position goes second and the holder last before the view, unlike the model-first
            // kinds.
            23 -> FeedTrackerNestedAdapter.FeedTrackerNestedViewHolderTechnique.onTechniqueClick(
                this.target as FeedTrackerNestedAdapter?,
                this.position,
                this.data as ResponseGeneralData?,
                this.extra as FeedTrackerNestedAdapter.FeedTrackerNestedViewHolderTechnique?,
                v
            )

            // The model here is WeeksData. The next kind uses WinnerData, with a view binding in
            // data instead of a holder.
            24 -> FestFilterWinnerAdapter.FilterFestViewHolder.onWeekFilterClick(
                this.target as WeeksData?,
                this.data as FestFilterWinnerAdapter.FilterFestViewHolder?,
                this.extra as FestFilterWinnerAdapter?,
                this.position,
                v
            )

            // In this kind data must be a ItemUserWinnerBinding.
            25 -> FestFilterWinnerAdapter.WinnerFestViewHolder.onViewHolderItemClick(
                this.target as WinnerData?,
                this.data as ItemUserWinnerBinding?,
                this.extra as FestFilterWinnerAdapter?,
                this.position,
                v
            )

            26 -> FestFilterWinnerAdapterV2.WinnnerFilterViewHolder.onWinnerFilterClick(
                this.target as ResponseGeneralData?,
                this.data as FestFilterWinnerAdapterV2.WinnnerFilterViewHolder?,
                this.extra as FestFilterWinnerAdapterV2?,
                this.position,
                v
            )

            // The holder comes in target and the model in data, with position third and the
            // adapter passed fourth as extra.
            27 -> GeneralMainAdapter.GeneralExoplayerMultipleVideoViewHolderNew.onViewHolderItemClick(
                this.target as GeneralMainAdapter.GeneralExoplayerMultipleVideoViewHolderNew?,
                this.data as ResponseGeneralData?,
                this.position,
                this.extra as GeneralMainAdapter?,
                v
            )

            // Last explicit kind. An unknown kind does not fail here; it reaches the
            // StaggeredCategoryAdapter branch below, whose casts then throw if the fields are of
            // other types.
            28 -> HorizontalCategoryAdapter.CategoryViewHolder.onCategoryClick(
                this.target as HorizontalCategoryAdapter?,
                this.data as ResponseGeneralData?,
                this.extra as HorizontalCategoryAdapter.CategoryViewHolder?,
                this.position,
                v
            )

            else -> StaggeredCategoryAdapter.CategoryViewHolder.onCategoryClick(
                this.target as StaggeredCategoryAdapter?,
                this.data as ResponseGeneralData?,
                this.extra as StaggeredCategoryAdapter.CategoryViewHolder?,
                this.position,
                v
            )
        }
    }
}
