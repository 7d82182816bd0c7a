/*
 * Lets one View.OnClickListener type stand in for many click handlers. Each instance is built with
 * an integer code, and onClick switches on that code. The switch either forwards the clicked view
 * to one static handler or acts on the view directly. Codes 0 to 28 have their own branches, and
 * every other value, negatives included, reaches the default handler. Instances share no state,
 * and no call order is required.
 */
package app.ui.clicks;

import android.view.View;

import com.landeno.dalnolor.calendar.ui.month.MonthView;

import in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ManualCarousalDotsViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.ItemVariantDisplayType14OuterViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVarianntBannerNewWithTextOuterViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantBannerWithTextOuterViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantDataNewViewHolderNew;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantDataViewHolderNewV2;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantMonthlyPacksViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantNewSelectSizeOuterViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantSizeNewViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpVariantUnitCountViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSizeChartActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ChooseFreeGiftActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ChooseFreeGiftActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.HomeArticleDetailsActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AllCatProductListViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AppHomeMultipleBannerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTestimonialsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleL2CategoriesGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.FeaturedFeedMainViewHolder;

import java.util.concurrent.ExecutorService;

public final class ClickDispatcher
implements View.OnClickListener {
    /**
     * This is read on every click and is final, so an instance always runs the same branch.
     */
    public final int clickType;

    /**
     * Any int is accepted without a check; an unknown code such as 29 or -1 is not rejected but
     * lands in the default branch.
     */
    public ClickDispatcher(int n) {
        this.clickType = n;
    }

    /**
     * The view is passed through unchanged to whichever handler is chosen, and no branch inspects
     * it first.
     */
    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            // Codes 0, 1 and 2 forward the view to MonthView's next, previous and month handlers,
            // in that order.
            case 0: {
                MonthView.onNextClicked(view);
                break;
            }
            case 1: {
                MonthView.onPreviousClicked(view);
                break;
            }
            case 2: {
                MonthView.onMonthClicked(view);
                break;
            }
            case 3: {
                int n = ClothDiaperActivity.INITIAL_POSITION;
                break;
            }
            // Codes 4 through 13 each forward the view to one static method on a view holder class
            // and do nothing else.
            case 4: {
                ManualCarousalDotsViewHolder.resetViewAlpha(view);
                break;
            }
            case 5: {
                ItemVariantDisplayType14OuterViewHolder.onSizeChartClicked(view);
                break;
            }
            case 6: {
                PdpVarianntBannerNewWithTextOuterViewHolder.sendSizeChartClickEvent(view);
                break;
            }
            case 7: {
                PdpVariantBannerWithTextOuterViewHolder.trackSizeChartClick(view);
                break;
            }
            case 8: {
                PdpVariantDataNewViewHolderNew.trackSizeChartClick(view);
                break;
            }
            case 9: {
                PdpVariantDataViewHolderNewV2.trackSizeChartClick(view);
                break;
            }
            case 10: {
                PdpVariantMonthlyPacksViewHolder.trackSizeChartClick(view);
                break;
            }
            case 11: {
                PdpVariantNewSelectSizeOuterViewHolder.handleSizeChartClick(view);
                break;
            }
            case 12: {
                PdpVariantSizeNewViewHolder.onViewClicked(view);
                break;
            }
            case 13: {
                PdpVariantUnitCountViewHolder.onSizeChartCtaClick(view);
                break;
            }
            case 14: {
                int n = PdpSizeChartActivity.DEFAULT_INDEX;
                break;
            }
            case 15: {
                int n = ChooseFreeGiftActivity.INITIAL_INDEX;
                break;
            }
            // Codes 16, 18, 19, 20 and 22 end by making the clicked view fully opaque, the same
            // single effect that code 23 has on its own.
            case 16: {
                int n = ChooseFreeGiftActivity.INITIAL_INDEX;
                view.setAlpha(1.0f);
                break;
            }
            case 17: {
                int n = ChooseFreeGiftActivityNew.DEFAULT_INT;
                break;
            }
            case 18: {
                int n = ChooseFreeGiftActivityNew.DEFAULT_INT;
                view.setAlpha(1.0f);
                break;
            }
            case 19: {
                ExecutorService executorService = DailyTipDetailActivity.executor;
                view.setAlpha(1.0f);
                break;
            }
            case 20: {
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                view.setAlpha(1.0f);
                break;
            }
            case 21: {
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                break;
            }
            case 22: {
                int n = HomeArticleDetailsActivity.DEFAULT_POSITION;
                view.setAlpha(1.0f);
                break;
            }
            case 23: {
                view.setAlpha(1.0f);
                break;
            }
            // Codes 24 to 28 each forward the view to one static helper on a view holder class.
            case 24: {
                AllCatProductListViewHolder.restoreAlpha(view);
                break;
            }
            case 25: {
                AppHomeMultipleBannerViewHolder.resetViewAlpha(view);
                break;
            }
            case 26: {
                GeneralTestimonialsViewHolder.resetAlpha(view);
                break;
            }
            case 27: {
                MultipleItemsGeneralViewHolder.onViewClicked(view);
                break;
            }
            case 28: {
                MultipleL2CategoriesGeneralViewHolder.invokeBindViewEmptyLambda(view);
                break;
            }
            // This branch is reached for any code outside 0 to 28, so a new code needs its own
            // case or it quietly triggers this handler.
            default: {
                FeaturedFeedMainViewHolder.onEventClick(view);
            }
        }
    }
}
