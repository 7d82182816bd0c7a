/*
 * Acts as one shared View.OnClickListener for many unrelated screens. Each caller builds an
 * instance with an integer action code and up to three arbitrary objects. onClick casts those
 * objects to the types that code expects, then calls a static or instance handler on the owning
 * holder or adapter. What thisObj, dataModel and otherDataModel mean differs per code, so the
 * caller must pass them in the order the matching branch casts them. Two codes do their work
 * inline: 14 requests notification permission and logs a click, and 16 starts the spin wheel
 * dialog.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ListPopupWindow
import android.widget.TextView

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ViewDeliveryFeeCardBinding
import app.ui.general.GeneralTabFragment
import app.callbacks5.NotificationPermissionManager
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ContentCta
import `in`.landeno.pregnancy.baby.app.data.models.ContentShoppable
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ApplyRemoveMyloCashViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ApplyRemoveMyloCoinsViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.DeliveryFeeViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemProductInCartViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PriceDetailApplyMyloCoinItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders.AvailableCouponItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PDP360_ARViewNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpExpertConsultationCardViewHolderNew
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.CalendarP2MCardNewViewholder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.DailyTipViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeQuestionForYouViewHolder
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesNewAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.FramesAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.PhotoGridAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.dialog.memories.MemoryTagRecycler
import app.dates.CommonUtils

// Routes a click to the handler selected by actionId, passing the three stored arguments.
class MultiActionClickListener(val thisObj: Any?, val dataModel: Any?, val otherDataModel: Any?, val actionId: Int) : View.OnClickListener {
    /**
     * Runs when the view is tapped; every delegated branch passes the tapped view as the last
     * handler argument, while the inline branches 14 and 16 do not use it.
     */
    override fun onClick(view: View) {
        // A cast written as T? lets null through but throws ClassCastException for a wrong type; a
        // cast written as T also throws on null, and codes 3, 9, 12, 14, 16 and 17 use at least
        // one such cast, so those codes need those arguments set.
        when (actionId) {
            0 -> FeedDetailQandAViewHolder.handleShoppableClick(thisObj as FeedDetailQandAViewHolder?,
                dataModel as ContentShoppable?,
                otherDataModel as TextView?,
                view)
            1 -> FeedDetailQandAViewHolder.handleCtaClick(thisObj as FeedDetailQandAViewHolder?,
                dataModel as ContentCta?,
                otherDataModel as CommonFeedV2Outer?,
                view)
            2 -> DailyTipViewHolder.onShareClicked(thisObj as DailyTipViewHolder?,
                dataModel as CommonFeedV2?,
                otherDataModel as CommonFeedV2Outer?,
                view)
            // Unlike most branches this calls an instance method, so thisObj must be the question
            // holder itself.
            3 -> (thisObj as HomeQuestionForYouViewHolder).askQuestion(
                dataModel as FirebaseAnalyticsUtil?,
                otherDataModel as SharedPreferencesUtil?,
                view)
            4 -> MemoriesNewAdapter.InnerMemoryViewHolder.onSingleItemClick(thisObj as MemoriesNewAdapter?,
                dataModel as MemoryImages?,
                otherDataModel as MemoriesNewAdapter.InnerMemoryViewHolder?,
                view)
            5 -> MemoriesNewAdapter.InnerMemoryViewHolderNew.onGridItemClick(thisObj as MemoriesNewAdapter?,
                dataModel as MemoryImages?,
                otherDataModel as MemoriesNewAdapter.InnerMemoryViewHolderNew?,
                view)
            6 -> FramesAdapter.FrameVieHolder.bindViewClick(thisObj as FramesAdapter?,
                dataModel as Frame?,
                otherDataModel as FramesAdapter.FrameVieHolder?,
                view)
            // The argument order differs here: the holder comes from otherDataModel and is passed
            // first, and the adapter from thisObj is passed second.
            7 -> PhotoGridAdapter.MemoryViewHolder.onItemClick(otherDataModel as PhotoGridAdapter.MemoryViewHolder?,
                thisObj as PhotoGridAdapter?,
                dataModel as MemoryImages?,
                view)
            // Here thisObj carries the Frame data item and dataModel the recycler, the reverse of
            // the adapter-first order used by codes 4 to 6.
            8 -> MemoryTagRecycler.TagViewHolder.onTagClicked(thisObj as Frame?,
                dataModel as MemoryTagRecycler?,
                otherDataModel as MemoryTagRecycler.TagViewHolder?,
                view)
            9 -> ApplyRemoveMyloCashViewHolder.onApplyMyloCashClicked(thisObj as CartAndOrderSummaryItem,
                dataModel as ApplyRemoveMyloCashViewHolder,
                otherDataModel as SharedPreferencesUtil,
                view)
            10 -> ApplyRemoveMyloCoinsViewHolder.onApplyClick(thisObj as CartAndOrderSummaryItem?,
                dataModel as ApplyRemoveMyloCoinsViewHolder?,
                otherDataModel as SharedPreferencesUtil?,
                view)
            // Code 11 takes a Context in thisObj rather than a holder or adapter.
            11 -> DeliveryFeeViewHolder.onCtaClick(thisObj as Context?,
                dataModel as CartAndOrderSummaryItem?,
                otherDataModel as ViewDeliveryFeeCardBinding?,
                view)
            12 -> ItemProductInCartViewHolder.onQuantitySpinnerClick(thisObj as ItemProductInCartViewHolder,
                dataModel as ListPopupWindow,
                otherDataModel as CartAndOrderSummaryProductItem,
                view)
            13 -> PriceDetailApplyMyloCoinItemViewHolder.applyMyloCoinClick(thisObj as SharedPreferencesUtil?,
                dataModel as PriceDetailApplyMyloCoinItemViewHolder?,
                otherDataModel as CartAndOrderSummaryPriceDetailItem?,
                view)
            // The permission request runs before the analytics event; dataModel must be an
            // Activity and otherDataModel a non-null String screen name, which is also written
            // into the event bundle.
            14 -> {
                Log.d("NotificationNudgeManager", "Allow Notification clicked")
                (thisObj as NotificationPermissionManager).requestNotificationPermission((dataModel as Context?) as Activity, otherDataModel as String)
                // The clicked_cta event goes through the firebaseAnalyticsUtil held by the
                // permission manager, so that manager must have it set.
                val clickBundle: Bundle = Bundle()
                clickBundle.putString("parent", "notification_permission_card")
                clickBundle.putString("screen_name", otherDataModel as String?)
                clickBundle.putString("cta", "allow_notifications")
                (thisObj.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_cta", clickBundle)
            }
            15 -> AvailableCouponItemViewHolder.onCouponCopyClick(thisObj as CouponOrOfferData?,
                dataModel as AvailableCouponItemViewHolder?,
                otherDataModel as ClipboardManager?,
                view)
            // thisObj is the caller's own Bundle and gains a parent key in place; dataModel is the
            // fragment that hosts the wheel dialog and otherDataModel the spin data.
            16 -> {
                val bundle1: Bundle = thisObj as Bundle

                val generalTabFragment: GeneralTabFragment = dataModel as GeneralTabFragment

                val spinPageData: SpinPageData = otherDataModel as SpinPageData

                try {
                    bundle1.putString("parent", "spin_popup")

                    CommonUtils.logScreenView(
                        generalTabFragment.requireContext(),
                        generalTabFragment.firebaseAnalyticsUtil,
                        generalTabFragment.sharedPreferencesUtil,
                        generalTabFragment.parentScreen,
                        "clicked_spin_n_win",
                        "",
                        bundle1
                    )
                    // Both dialog views stop handling taps, so repeated taps during the spin do
                    // not reach their listeners; when dialogBinding is null these steps are
                    // skipped.
                    val separatorView = generalTabFragment.dialogBinding?.separatorView
                    separatorView?.isClickable = false
                    val cardView = generalTabFragment.dialogBinding?.cardView
                    cardView?.isClickable = false
                    // Starts the fragment's sound only if its mediaPlayer exists.
                    generalTabFragment.mediaPlayer?.start()
                    // indexOf compares with equals and gives -1 when winningOffer is not in
                    // spinnerOffers; for example, offers [A, B, C] with winner B give 1.
                    val index: Int = spinPageData.spinner.spinnerOffers.indexOf(spinPageData.spinner.winningOffer)
                    generalTabFragment.dialogBinding?.luckyWheel?.startLuckyWheelWithTargetIndex(index)
                    generalTabFragment.dialogBinding?.luckyWheel?.startLuckyWheelWithTargetIndex(spinPageData.spinner.winningOffer)
                } catch (e: java.lang.Exception) {
                    // Any exception inside the block, including requireContext failing on a
                    // detached fragment, is recorded to Crashlytics and the click then ends
                    // quietly; the casts above the try are not covered.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Code 17 passes a View in dataModel as well as the clicked view, and all three casts
            // here are non-null.
            17 -> PDP360_ARViewNew.openArDeeplink(thisObj as PdpCardsData,
                dataModel as View,
                otherDataModel as PDP360_ARViewNew,
                view)
            // Any code outside 0 to 18 falls to the else branch, which treats the arguments as the
            // calendar card holder, an Activity and the analytics helper.
            18 -> PdpExpertConsultationCardViewHolderNew.handleCvPostClick(thisObj as PdpData?,
                dataModel as String?,
                otherDataModel as PdpExpertConsultationCardViewHolderNew?,
                view)
            else -> CalendarP2MCardNewViewholder.onCardClick(thisObj as CalendarP2MCardNewViewholder?,
                dataModel as Activity?,
                otherDataModel as FirebaseAnalyticsUtil?,
                view)
        }
    }
}
