/*
 * Forwards a click on a category banner row to one of five static handlers on
 * CategoryBannerViewHolder, chosen by the kind code fixed at construction. Each handler receives
 * the same captured row data plus the clicked view. One listener class can therefore serve several
 * clickable parts of the row without a separate listener type for each part.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

/**
 * Every field is final and set once in the constructor, so a listener keeps the row's values from
 * bind time; rebinding a recycled holder with fresh values needs a new listener.
 */
public final class CategoryBannerClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoryBannerViewHolder holder;
    public final ResponseGeneralData data;
    public final String title;
    public final String subtitle;
    public final String link;
    public final int index;
    public final boolean flag;
    public final EventsData events;
    public final TabPositionListener dataSource;
    public final String tag;

    /**
     * kind is the last argument but is assigned first; its value picks the handler in onClick, so
     * passing 2 makes a click call onViewAllClick.
     */
    public CategoryBannerClickListener(CategoryBannerViewHolder categoryBannerViewHolder, ResponseGeneralData responseGeneralData, String title, String subtitle, String link, int index, boolean flag, EventsData eventsData, TabPositionListener tabPositionListener, String tag, int kind) {
        this.kind = kind;
        this.holder = categoryBannerViewHolder;
        this.data = responseGeneralData;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
        this.index = index;
        this.flag = flag;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 map to the banner, title, view-all and image handlers; any other value,
        // negatives included, falls through to onCategoryClick.
        switch (this.kind) {
            case 0:
                CategoryBannerViewHolder.onBannerClick(this.holder, this.data, this.title, this.subtitle, this.link, this.index, this.flag, this.events, this.dataSource, this.tag, view);
                return;
            case 1:
                CategoryBannerViewHolder.onTitleClick(this.holder, this.data, this.title, this.subtitle, this.link, this.index, this.flag, this.events, this.dataSource, this.tag, view);
                return;
            case 2:
                CategoryBannerViewHolder.onViewAllClick(this.holder, this.data, this.title, this.subtitle, this.link, this.index, this.flag, this.events, this.dataSource, this.tag, view);
                return;
            case 3:
                CategoryBannerViewHolder.onImageClick(this.holder, this.data, this.title, this.subtitle, this.link, this.index, this.flag, this.events, this.dataSource, this.tag, view);
                return;
            default:
                CategoryBannerViewHolder.onCategoryClick(this.holder, this.data, this.title, this.subtitle, this.link, this.index, this.flag, this.events, this.dataSource, this.tag, view);
                return;
        }
    }
}
