/*
 * Routes clicks from many different screens through one View.OnClickListener, picking the
 * behaviour by the integer selector fixed at construction and casting target to the type that
 * selector expects. Each branch either toggles views in a binding, closes an activity or dialog,
 * or hands the clicked view to a static handler on the holder's class. If the selector and target
 * type do not match, the click throws ClassCastException rather than failing at construction.
 * Selectors 3 and 5 do nothing, and any value not matched, including negatives or anything above
 * 28, falls through to the wallet header branch.
 */
package app.selrotra

import android.view.View
import com.facebook.internal.s0_2
import com.facebook.login.j_2
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.landeno.dalnolor.calendar.ui.legend.LegendRecyclerAdapter
import com.landeno.dalnolor.calendar.ui.legend.LegendView
import app.databinding.LayoutBottomSheetOfferDetailPopupDialogBinding
import app.databinding.LayoutBottomSheetAfterPurchaseBinding
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.CategoriesMainItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.MyloCoinsPopupFragment as CoinsPopupFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.DoctorProfileBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.P2mPopupBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.SpinCongratulationDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.OfferRadioSelectorAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image.GeneralImageListActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.ManufacturingDetailViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.RecentProductListAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.TrackOrderStatusBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.RechargeSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.CardPaymentMethodViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentMethodComingViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.WalletsPaymentViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.ProductDiscussionActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.viewHolder.ProductDiscussionHeaderHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.viewHolder.ProductReviewHeaderHolder
import ui.animation.OverflowAnimator
import playercontrols.PlayerSettingsHolder
import extensions.makeGone

public class DispatchingClickListener(
    public val target: Any,
    public val selector: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val binding = target as LayoutBottomSheetOfferDetailPopupDialogBinding
                val type = binding.hiCardTv
                val desc = type.contentTv
                val image = type.contentIv
                // The current visibility of the description decides the direction, so repeated
                // clicks alternate between hiding and showing it. The arrow image is set to -180
                // when hiding and 180 when showing.
                if (desc.visibility == View.VISIBLE) {
                    makeGone(desc)
                    image.rotation = -180f
                } else {
                    makeVisible(desc)
                    image.rotation = 180f
                }
            }

            1 -> {
                val activity = target as RechargeSuccessOrFailureActivity
                activity.onBackPressed()
            }

            2 -> {
                val it = target
                it as StyledPlayerControlView
                StyledPlayerControlView.a(it)
            }

            3 -> {
            }

            4 -> {
                val holder = target as PlayerSettingsHolder
                val controlView = holder.playerView
                // The clicked row's adapter position picks the action. Rows 0 and 1 each pass a
                // different field of the control view to e, together with the same z value, and
                // every other position calls dismiss on k.
                val itemAdapter = holder.adapterPosition
                val popup = controlView.z
                if (itemAdapter == 0) {
                    val layoot = controlView.g
                    controlView.e(layoot, popup)
                } else if (itemAdapter == 1) {
                    controlView.e(controlView.i, popup)
                } else {
                    controlView.k.dismiss()
                }
            }

            5 -> {
            }

            6 -> {
                val overlay = target as OverflowAnimator
                // prepare runs on every click before either animation is chosen. It still runs
                // when the view id matches neither overflow button, and in that case no animation
                // starts.
                overlay.prepare()
                if (view.id == R.id.exo_overflow_show) {
                    overlay.showAnim.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    overlay.hideAnim.start()
                }
            }

            7 -> {
                val it = target
                it as s0_2
                it.cancel()
            }

            8 -> {
                val it = target

                it as j_2
                it.B()
            }

            9 -> {
                val it = target

                // The target must implement the legend selection listener, and the clicked view is
                // passed along with it so the handler can tell which item was tapped.
                LegendRecyclerAdapter.LegendViewHolder.handleItemClick(it as LegendView.onLegendSelectedListener, view)

            }

            10 -> {
                val activity = target as ProductDiscussionActivity
                activity.onBackPressed()
            }

            11 -> {
                val it = target
                it as ProductDiscussionHeaderHolder
                ProductDiscussionHeaderHolder.onSortClick(it, view)
            }

            12 -> {
                val it = target
                it as ProductReviewHeaderHolder
                ProductReviewHeaderHolder.onSortClicked(it, view)
            }

            13 -> {
                val activity = target as AllCategoriesActivity
                activity.onBackPressed()
            }

            14 -> {

                val it = target

                // The target doubles as the item instance and is passed back into
                // CategoriesMainItem's own static handler together with the clicked view.
                CategoriesMainItem.handleItemClick(it as CategoriesMainItem, view)
            }

            15 -> {
                val it = target

                it as CoinsPopupFragment
                it.dismiss()
            }

            16 -> {
                val it = target

                it as P2mPopupBottomSheet
                it.dismiss()
            }

            17 -> {
                val it = target

                it as DoctorProfileBottomSheet
                it.dismiss()
            }

            18 -> {
                val it = target

                // The click is forwarded by calling performClick on the binding's overlay view, so
                // whatever listener that view has runs. If overlayView is null, nothing happens.
                val imageInstance = (it as LayoutBottomSheetAfterPurchaseBinding).overlayView
                imageInstance?.performClick()
            }

            19 -> {
                val it = target
                it as SpinCongratulationDialog
                it.dismiss()
            }

            20 -> {
                val it = target

                it as OfferRadioSelectorAdapter.OfferRadioSelectorViewHolder
                OfferRadioSelectorAdapter.OfferRadioSelectorViewHolder.onRadioClick(it, view)
            }

            21 -> {
                val activity = target as GeneralImageListActivity
                activity.finish()
            }

            22 -> {
                val it = target

                it as ManufacturingDetailViewHolderNew
                ManufacturingDetailViewHolderNew.onToggleClick(it, view)
            }

            23 -> {
                val activity = target as NeedHelpActivity
                activity.onBackPressed()
            }

            24 -> {
                val it = target

                // Here the target is cast to the adapter, not to a holder, even though the handler
                // is declared on the holder class.
                RecentProductListAdapter.RecentProductListViewHolder.handleOrderClick(it as RecentProductListAdapter, view)
            }

            25 -> {
                val activity = target as OrderFaqActivity
                activity.onBackPressed()
            }

            26 -> {
                val it = target

                it as TrackOrderStatusBottomSheet
                it.dismiss()
            }

            27 -> {
                val it = target
                CardPaymentMethodViewHolder.onToggleClicked(it as CardPaymentMethodViewHolder, view)
            }

            28 -> {
                val it = target

                it as PaymentMethodComingViewHolder
                PaymentMethodComingViewHolder.onToggleClicked(it, view)
            }

            else -> {
                // This branch covers every selector without its own case, so a new selector added
                // without a matching case lands here and needs a WalletsPaymentViewHolder as
                // target.
                val it = target

                it as WalletsPaymentViewHolder
                WalletsPaymentViewHolder.onHeaderClick(it, view)
            }
        }
    }
}
