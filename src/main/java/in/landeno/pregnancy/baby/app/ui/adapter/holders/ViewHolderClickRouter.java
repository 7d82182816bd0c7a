/*
 * One listener class that serves many view holders. An integer action code fixed at construction
 * selects which static handler receives the clicked view. Codes 0 to 22 each have their own case,
 * and any other value, including negatives, runs the MultipleItemHorizontalProductViewHolder dot
 * reset. The router keeps no other state, so a given code always triggers the same branch.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemsInCartViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemHorizontalProductViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedDetailImageGifViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedDetailQandAViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.CommentEmptyViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.CommentQuestionEmptyViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TTCCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderNew;

public final class ViewHolderClickRouter implements View.OnClickListener {
    /**
     * Codes are positional, so renumbering a case changes what every listener already built with
     * that code does.
     */
    public final int action;

    public ViewHolderClickRouter(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            // Codes 0 and 1 go to the profile service holder's CTA and details handlers.
            case 0:
                ProfileServiceViewHolder.onCtaClick(view);
                break;
            case 1:
                ProfileServiceViewHolder.onDetailsClick(view);
                break;
            case 2:
                FeedDetailImageGifViewHolder.postBlankEvent(view);
                break;
            // Codes 3 to 6 reach four different FeedDetailQandAViewHolder click handlers.
            case 3:
                FeedDetailQandAViewHolder.onViewClicked(view);
                break;
            case 4:
                FeedDetailQandAViewHolder.onItemViewClicked(view);
                break;
            case 5:
                FeedDetailQandAViewHolder.onContainerClicked(view);
                break;
            case 6:
                FeedDetailQandAViewHolder.onLayoutClicked(view);
                break;
            // Codes 7 to 14 go to static handlers on the two comment empty-state holders, 7 and 8
            // on the first and 9 to 14 on the second.
            case 7:
                CommentEmptyViewHolder.postEmptyFeedEvent(view);
                break;
            case 8:
                CommentEmptyViewHolder.postNewFeedEvent(view);
                break;
            case 9:
                CommentQuestionEmptyViewHolder.postAskQuestionEvent(view);
                break;
            case 10:
                CommentQuestionEmptyViewHolder.postAskQuestionAltEvent(view);
                break;
            case 11:
                CommentQuestionEmptyViewHolder.postInviteEvent(view);
                break;
            case 12:
                CommentQuestionEmptyViewHolder.postShareQuestionEvent(view);
                break;
            case 13:
                CommentQuestionEmptyViewHolder.postShareQuestionAltEvent(view);
                break;
            case 14:
                CommentQuestionEmptyViewHolder.postInviteAltEvent(view);
                break;
            // Codes 15 to 17 go to the TTC card, tracker card and kid profile holders.
            case 15:
                TTCCardViewHolder.showFullAlpha(view);
                break;
            case 16:
                TrackerCardViewHolder.fadeInDot(view);
                break;
            case 17:
                TrackerKidProfileViewHolderNew.onProfileViewClicked(view);
                break;
            // Codes 18 and 19 act alike: both set the clicked view's alpha to 1, fully opaque,
            // right here rather than through a holder.
            case 18:
                view.setAlpha(1);
                break;
            case 19:
                view.setAlpha(1);
                break;
            case 20:
                ItemsInCartViewHolder.onNoOpClick(view);
                break;
            case 21: {
                int value = CustomFieldsView.DEFAULT_VALUE;
                break;
            }
            case 22:
                BannerCarouselPdpViewHolderNew.resetViewAlpha(view);
                break;
            // Any code without its own case, such as 23 or -1, lands here.
            default:
                MultipleItemHorizontalProductViewHolder.resetDotAlpha(view);
        }
    }
}
