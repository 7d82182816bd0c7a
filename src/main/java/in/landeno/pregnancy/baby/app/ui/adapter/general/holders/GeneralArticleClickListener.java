/*
 * Dispatches clicks from article rows and horizontal category grids to static handlers on
 * GeneralArticleViewHolder and HorizontalCategoryGridViewHolder. One class serves four click
 * targets, and the kind code given at construction picks the target. Every handler receives the
 * same captured Context, row data and strings, followed by the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.content.Context;
import android.view.View;

import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class GeneralArticleClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final ResponseGeneralData response;
    public final int index;
    public final String title;
    public final String subtitle;
    public final String link;
    public final int count;
    public final boolean flag;
    public final EventsData events;
    public final TabPositionListener dataSource;
    public final String tag;

    /**
     * kind comes last in the argument list; all other values are stored unchanged and read only in
     * onClick.
     */
    public GeneralArticleClickListener(Context context, ResponseGeneralData responseGeneralData, int index, String title, String subtitle, String link, int count, boolean flag, EventsData eventsData, TabPositionListener tabPositionListener, String tag, int kind) {
        this.kind = kind;
        this.context = context;
        this.response = responseGeneralData;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
        this.count = count;
        this.flag = flag;
        this.events = eventsData;
        this.dataSource = tabPositionListener;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 go to the article holder's article and share handlers, 2 goes to the
        // grid's category handler, and any other value goes to the grid's view-all handler, so a
        // value such as 4 also lands on view-all.
        switch (this.kind) {
            case 0:
                GeneralArticleViewHolder.onArticleClick(this.context, this.response, this.index, this.title, this.subtitle, this.link, this.count, this.flag, this.events, this.dataSource, this.tag, view);
                return;
            case 1:
                GeneralArticleViewHolder.onShareClick(this.context, this.response, this.index, this.title, this.subtitle, this.link, this.count, this.flag, this.events, this.dataSource, this.tag, view);
                return;
            case 2:
                HorizontalCategoryGridViewHolder.onCategoryClick(this.context, this.response, this.index, this.title, this.subtitle, this.link, this.count, this.flag, this.events, this.dataSource, this.tag, view);
                return;
            default:
                HorizontalCategoryGridViewHolder.onViewAllClick(this.context, this.response, this.index, this.title, this.subtitle, this.link, this.count, this.flag, this.events, this.dataSource, this.tag, view);
                return;
        }
    }
}
