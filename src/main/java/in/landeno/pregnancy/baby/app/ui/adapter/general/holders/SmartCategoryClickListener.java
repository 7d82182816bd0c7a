/*
 * Routes clicks for ten handlers spread across unrelated holders: smart categories, diaper sizes,
 * live sessions, diet cards, featured posts, articles, period prompts and cart filler products.
 * Three untyped fields, owner, item and extra, plus a position carry what each handler needs. The
 * int type decides which handler runs and how each field is cast back. Callers must put objects in
 * the slots the chosen case expects, because a wrong pairing is not caught at construction and
 * only shows up as ClassCastException on click.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem;
import in.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.CartFillerProductViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.PremiumCartFillerProductsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.DietCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.FeedFeaturedPostViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMediumViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMultiImageHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DidYouGetPeriodsViewHolder;
import app.prefs.SharedPreferencesUtil;
import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.PeriodCardListener;

public final class SmartCategoryClickListener implements View.OnClickListener {
    public final int type;
    /**
     * What owner, item and extra hold depends on the type. For type 7, for example, owner is a
     * SharedPreferencesUtil, item a FirebaseAnalyticsUtil and extra a PeriodCardListener.
     */
    public final Object extra;
    public final Object item;
    public final Object owner;
    public final int position;

    /**
     * Fixes type 1 and stores the data, adapter and inner holder in the item, owner and extra
     * slots that case 1 casts them back from.
     */
    public SmartCategoryClickListener(ResponseGeneralData responseGeneralData, SmartCategoryGridAdapterNew smartCategoryGridAdapterNew, SmartCategoryGridAdapterNew.SmartCategoryGridInnerViewHolder smartCategoryGridInnerViewHolder, int position) {
        this.type = 1;
        this.item = responseGeneralData;
        this.owner = smartCategoryGridAdapterNew;
        this.extra = smartCategoryGridInnerViewHolder;
        this.position = position;
    }

    /**
     * General form with position before extra. The next constructor swaps those two, which keeps
     * the signatures distinct, and both store the same fields.
     */
    public SmartCategoryClickListener(Object owner, Object item, int position, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.extra = extra;
    }

    public SmartCategoryClickListener(Object owner, Object item, Object extra, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }

    /**
     * Fixes type 3, making the diet card holder the owner, the preferences the item and the
     * analytics helper the extra, to match the casts in case 3.
     */
    public SmartCategoryClickListener(DietCardViewHolder dietCardViewHolder, int position, SharedPreferencesUtil sharedPreferencesUtil, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.type = 3;
        this.owner = dietCardViewHolder;
        this.position = position;
        this.item = sharedPreferencesUtil;
        this.extra = firebaseAnalyticsUtil;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 8 have their own cases, and 9 or any other value reaches the premium cart
        // filler handler.
        switch (this.type) {
            case 0:
                DiaperSelectSizeAdapter.DiaperSelectSizeInnerViewHolder.onItemClick((DiaperSelectSizeAdapter.DiaperSelectSizeInnerViewHolder) this.owner, (ResponseGeneralData) this.item, this.position, (DiaperSelectSizeAdapter) this.extra, view);
                return;
            case 1:
                SmartCategoryGridAdapterNew.SmartCategoryGridInnerViewHolder.onCategoryClick((ResponseGeneralData) this.item, (SmartCategoryGridAdapterNew) this.owner, (SmartCategoryGridAdapterNew.SmartCategoryGridInnerViewHolder) this.extra, this.position, view);
                return;
            case 2:
                // Here extra must be a String; a null extra passes the cast and arrives as null.
                TopicLiveSessionViewHolder.onCardClicked((TopicLiveSessionViewHolder) this.owner, (CommonFeedV2Outer) this.item, this.position, (String) this.extra, view);
                return;
            // Cases 3 and 6 call instance methods on the owner holder, while every other case
            // calls a static handler.
            case 3:
                ((DietCardViewHolder) this.owner).openDietChart(this.position, (SharedPreferencesUtil) this.item, (FirebaseAnalyticsUtil) this.extra, view);
                return;
            case 4:
                // The slot order differs here: owner holds the feed data and item holds the
                // holder.
                FeedFeaturedPostViewHolder.onCardClick((CommonFeedV2Outer) this.owner, (FeedFeaturedPostViewHolder) this.item, (FirebaseAnalyticsUtil) this.extra, this.position, view);
                return;
            case 5:
                ArticleMediumViewHolder.onArticleClick((ArticleMediumViewHolder) this.owner, (CommonFeedV2) this.item, (CommonFeedV2Outer) this.extra, this.position, view);
                return;
            case 6:
                ((ArticleMultiImageHolder) this.owner).onArticleCardClicked((CommonFeedV2) this.item, (CommonFeedV2Outer) this.extra, this.position, view);
                return;
            case 7:
                DidYouGetPeriodsViewHolder.onNoPeriodClick((SharedPreferencesUtil) this.owner, (FirebaseAnalyticsUtil) this.item, this.position, (PeriodCardListener) this.extra, view);
                return;
            case 8:
                // Case 8 and the default share one layout, with the product item as owner, the
                // holder as item and the cart summary item as extra.
                CartFillerProductViewHolder.onCardClick((CartAndOrderSummaryProductItem) this.owner, (CartFillerProductViewHolder) this.item, (CartAndOrderSummaryItem) this.extra, this.position, view);
                return;
            default:
                PremiumCartFillerProductsViewHolder.onProductCardClick((CartAndOrderSummaryProductItem) this.owner, (PremiumCartFillerProductsViewHolder) this.item, (CartAndOrderSummaryItem) this.extra, this.position, view);
                return;
        }
    }
}
