/*
 * One click listener class reused by many feed card holders. Each constructor captures the bound
 * item's data, position, strings, counters, event and tab callback, and onClick passes them with
 * the clicked view to the static handler chosen by variant. Cases 0 to 8 reach banner, discussion,
 * daily check-in, inner category, heading, quick tool and two shop card handlers, and any other
 * variant reaches the horizontal product bottom View All handler. Three Object slots (holder,
 * extra and headingBinding) carry types that vary by variant and are cast only in onClick. Each
 * constructor must therefore fill them in the layout its variant expects.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import app.prefs.SharedPreferencesUtil;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemHorizontalProductViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder;

public final class MultiTypeClickListener implements View.OnClickListener {
    /**
     * The dedicated constructors set 2, 4, 5, 6, 7 or 8. The two generic constructors store
     * whatever value their caller passes.
     */
    public final int variant;
    public final TabPositionListener callback;
    public final boolean checkCount;
    /**
     * count and checkCount are forwarded unchanged to every handler, and this class applies no
     * rule to them.
     */
    public final int count;
    public final EventsData event;
    /**
     * Cast to String for every variant except 2, where it holds the PDPDiscussionResponse.
     */
    public final Object extra;
    /**
     * Despite its name, it carries a dependency that depends on variant. It holds a String label
     * for 0 and 1, a DiscussionParentViewHolder for 2, and a SharedPreferencesUtil for 3, 6 and
     * the default. It holds the inner category or heading holder for 4 and 5, and a
     * FirebaseAnalyticsUtil for 7 and 8.
     */
    public final Object headingBinding;
    /**
     * Usually the card's view holder. It is a Context for variant 2 and a FirebaseAnalyticsUtil
     * for variants 4 and 5.
     */
    public final Object holder;
    public final ResponseGeneralData mData;
    public final int pos;
    public final String subtitle;
    public final String title;
    public final String url;

    /**
     * Variant 2 constructor for the discussion View All action. The Context goes into holder and
     * the discussion response into extra, which are the slots case 2 casts them back from.
     */
    public MultiTypeClickListener(Context context, PDPDiscussionResponse discussionResponse, ResponseGeneralData data, int pos, String title, String subtitle, int count, boolean checkCount, EventsData event, TabPositionListener callback, String url, DiscussionParentViewHolder discussionParentViewHolder) {
        this.variant = 2;
        this.holder = context;
        this.extra = discussionResponse;
        this.mData = data;
        this.pos = pos;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.checkCount = checkCount;
        this.event = event;
        this.callback = callback;
        this.url = url;
        this.headingBinding = discussionParentViewHolder;
    }

    public final void onClick(View view) {
        // Each case casts the Object slots to what its handler needs. A constructor that pairs the
        // wrong types with a variant surfaces as a ClassCastException only when the card is
        // clicked.
        switch (this.variant) {
            case 0:
                // Banner cases 0 and 1 pass the same arguments and differ only in which holder
                // class handles the click.
                BannerAspectViewHolderNew.onBannerClick(this.mData, (BannerAspectViewHolderNew) this.holder, this.title, this.subtitle, this.pos, this.url, (String) this.extra, this.count, this.checkCount, this.event, this.callback, (String) this.headingBinding, view);
                return;
            case 1:
                BannerGeneralViewHolder.onBannerClick(this.mData, (BannerGeneralViewHolder) this.holder, this.title, this.subtitle, this.pos, this.url, (String) this.extra, this.count, this.checkCount, this.event, this.callback, (String) this.headingBinding, view);
                return;
            case 2:
                // The only branch where holder is not a view holder or an analytics helper and
                // extra is not a String.
                DiscussionParentViewHolder.onViewAllClicked((Context) this.holder, (PDPDiscussionResponse) this.extra, this.mData, this.pos, this.title, this.subtitle, this.count, this.checkCount, this.event, this.callback, this.url, (DiscussionParentViewHolder) this.headingBinding, view);
                return;
            case 3:
                EarnDailyCheckInMyloCashViewHolder.onCheckInClick((EarnDailyCheckInMyloCashViewHolder) this.holder, this.mData, this.pos, this.title, this.subtitle, this.url, this.count, this.checkCount, this.event, this.callback, (String) this.extra, (SharedPreferencesUtil) this.headingBinding, view);
                return;
            case 4:
                GeneralInnerCategoriesViewHolder.onCtaClicked(this.mData, this.title, this.pos, this.subtitle, (FirebaseAnalyticsUtil) this.holder, (GeneralInnerCategoriesViewHolder) this.headingBinding, this.count, this.url, (String) this.extra, this.checkCount, this.event, this.callback, view);
                return;
            case 5:
                HeadingGeneralViewHolder.onHeadingClick(this.mData, (FirebaseAnalyticsUtil) this.holder, (HeadingGeneralViewHolder) this.headingBinding, this.pos, this.title, this.subtitle, this.url, this.count, this.checkCount, this.event, this.callback, (String) this.extra, view);
                return;
            case 6:
                QuickToolsViewHolder.onQuickToolClicked(this.mData, (QuickToolsViewHolder) this.holder, this.pos, this.title, this.subtitle, this.url, this.count, this.checkCount, this.event, this.callback, (String) this.extra, (SharedPreferencesUtil) this.headingBinding, view);
                return;
            case 7:
                ShopProductCardNewViewHolder.bindDataOnClick(this.event, (ShopProductCardNewViewHolder) this.holder, this.title, this.mData, this.pos, this.subtitle, this.url, this.count, this.checkCount, this.callback, (String) this.extra, (FirebaseAnalyticsUtil) this.headingBinding, view);
                return;
            case 8:
                ShopProductCardVerticalViewHolder.onCategoryCardClick(this.event, (ShopProductCardVerticalViewHolder) this.holder, this.title, this.mData, (FirebaseAnalyticsUtil) this.headingBinding, this.pos, this.subtitle, this.url, this.count, this.checkCount, this.callback, (String) this.extra, view);
                return;
            // Catch-all branch: variant 9 and any other unlisted value, including negatives, reach
            // the horizontal product handler.
            default:
                MultipleItemHorizontalProductViewHolder.onBottomViewAllClick((MultipleItemHorizontalProductViewHolder) this.holder, this.mData, this.pos, this.title, this.subtitle, this.url, this.count, this.checkCount, this.event, this.callback, (String) this.extra, (SharedPreferencesUtil) this.headingBinding, view);
                return;
        }
    }

    /**
     * Generic constructor. With a SharedPreferencesUtil as dependency and a String extra, it fits
     * variants 3, 6 and the default, whose handlers cast headingBinding to that type.
     */
    public MultiTypeClickListener(RecyclerView.ViewHolder viewHolder, ResponseGeneralData data, int pos, String title, String subtitle, String url, int count, boolean checkCount, EventsData event, TabPositionListener callback, String extra, Object dependency, int variant) {
        this.variant = variant;
        this.holder = viewHolder;
        this.mData = data;
        this.pos = pos;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.count = count;
        this.checkCount = checkCount;
        this.event = event;
        this.callback = callback;
        this.extra = extra;
        this.headingBinding = dependency;
    }

    /**
     * Fixes variant 7 for ShopProductCardNewViewHolder. The analytics helper goes into
     * headingBinding, where case 7 reads it.
     */
    public MultiTypeClickListener(EventsData event, ShopProductCardNewViewHolder shopProductCardNewViewHolder, String title, ResponseGeneralData data, int pos, String subtitle, String url, int count, boolean checkCount, TabPositionListener callback, String extra, FirebaseAnalyticsUtil analytics) {
        this.variant = 7;
        this.event = event;
        this.holder = shopProductCardNewViewHolder;
        this.title = title;
        this.mData = data;
        this.pos = pos;
        this.subtitle = subtitle;
        this.url = url;
        this.count = count;
        this.checkCount = checkCount;
        this.callback = callback;
        this.extra = extra;
        this.headingBinding = analytics;
    }

    /**
     * Fixes variant 8 for the vertical shop card. The slot layout matches variant 7, but the
     * parameter order is different.
     */
    public MultiTypeClickListener(EventsData event, ShopProductCardVerticalViewHolder shopProductCardVerticalViewHolder, String title, ResponseGeneralData data, FirebaseAnalyticsUtil analytics, int pos, String subtitle, String url, int count, boolean checkCount, TabPositionListener callback, String extra) {
        this.variant = 8;
        this.event = event;
        this.holder = shopProductCardVerticalViewHolder;
        this.title = title;
        this.mData = data;
        this.headingBinding = analytics;
        this.pos = pos;
        this.subtitle = subtitle;
        this.url = url;
        this.count = count;
        this.checkCount = checkCount;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Generic constructor whose String label lands in headingBinding. This matches cases 0 and 1,
     * which cast that slot to String for the banner handlers.
     */
    public MultiTypeClickListener(ResponseGeneralData data, BaseViewHolder baseViewHolder, String title, String subtitle, int pos, String url, String extra, int count, boolean checkCount, EventsData event, TabPositionListener callback, String label, int variant) {
        this.variant = variant;
        this.mData = data;
        this.holder = baseViewHolder;
        this.title = title;
        this.subtitle = subtitle;
        this.pos = pos;
        this.url = url;
        this.extra = extra;
        this.count = count;
        this.checkCount = checkCount;
        this.event = event;
        this.callback = callback;
        this.headingBinding = label;
    }

    /**
     * Fixes variant 6. It is a typed twin of the generic constructor for QuickToolsViewHolder.
     */
    public MultiTypeClickListener(ResponseGeneralData data, QuickToolsViewHolder quickToolsViewHolder, int pos, String title, String subtitle, String url, int count, boolean checkCount, EventsData event, TabPositionListener callback, String extra, SharedPreferencesUtil sharedPreferencesUtil) {
        this.variant = 6;
        this.mData = data;
        this.holder = quickToolsViewHolder;
        this.pos = pos;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.count = count;
        this.checkCount = checkCount;
        this.event = event;
        this.callback = callback;
        this.extra = extra;
        this.headingBinding = sharedPreferencesUtil;
    }

    /**
     * Fixes variant 4. Here the analytics helper sits in holder and the view holder in
     * headingBinding, the reverse of most variants.
     */
    public MultiTypeClickListener(ResponseGeneralData data, String title, int pos, String subtitle, FirebaseAnalyticsUtil analytics, GeneralInnerCategoriesViewHolder generalInnerCategoriesViewHolder, int count, String url, String extra, boolean checkCount, EventsData event, TabPositionListener callback) {
        this.variant = 4;
        this.mData = data;
        this.title = title;
        this.pos = pos;
        this.subtitle = subtitle;
        this.holder = analytics;
        this.headingBinding = generalInnerCategoriesViewHolder;
        this.count = count;
        this.url = url;
        this.extra = extra;
        this.checkCount = checkCount;
        this.event = event;
        this.callback = callback;
    }

    /**
     * Fixes variant 5 with the same reversed slot layout as variant 4.
     */
    public MultiTypeClickListener(ResponseGeneralData data, FirebaseAnalyticsUtil analytics, HeadingGeneralViewHolder headingGeneralViewHolder, int pos, String title, String subtitle, String url, int count, boolean checkCount, EventsData event, TabPositionListener callback, String extra) {
        this.variant = 5;
        this.mData = data;
        this.holder = analytics;
        this.headingBinding = headingGeneralViewHolder;
        this.pos = pos;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.count = count;
        this.checkCount = checkCount;
        this.event = event;
        this.callback = callback;
        this.extra = extra;
    }
}
