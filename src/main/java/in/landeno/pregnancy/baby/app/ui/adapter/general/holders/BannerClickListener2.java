/*
 * One click listener serves six timer banner view holders and two calendar question view holders.
 * Each constructor stores its arguments in loosely typed fields along with a mode. onClick casts
 * the fields back to the types the selected static handler expects, then forwards them together
 * with the clicked view. The first constructor takes the mode from the caller for the banner
 * holders, while the other two fix it at 7 for radio questions and 6 for checkbox questions.
 * Casting happens only at click time, so a mismatch between holder and mode shows up as a
 * ClassCastException when the view is tapped, not when the listener is built.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.TabPositionListener;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import app.dalnolor.listeners.CheckItemChangeListener;
import app.dalnolor.listeners.ItemChangeListener;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.CalendarQuestionCheckboxViewHolder;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.CalendarQuestionRadioViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder;

public final class BannerClickListener2 implements View.OnClickListener {

    // selects which view holder handler the click is routed to
    public final int mode;

    /**
     * n must match the concrete holder class: 0 timer in banner bottom new, 1 timer in banner
     * bottom, 2 timer mini, 3 new offer, 4 CTA new top and 5 CTA. Modes 6 and up cast data to
     * listener types, so this constructor is meant for 0 to 5.
     */
    public BannerClickListener2(BaseViewHolder holder, ResponseGeneralData data, int position, String title, int index, EventsData event, TabPositionListener actions,int n) {
        this.mode = n;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.title = title;
        this.index = index;
        this.event = event;
        this.actions = actions;
    }

    /**
     * In the radio variant the listener goes into data, the analytics helper into event and the
     * string argument into actions, matching the casts in the default branch.
     */
    public BannerClickListener2(CalendarQuestionRadioViewHolder holder, int position, ItemChangeListener data, String title, FirebaseAnalyticsUtil event, int index, String actions) {
        this.mode = 7;
        this.holder = holder;
        this.position = position;
        this.data = data;
        this.title = title;
        this.event = event;
        this.index = index;
        this.actions = actions;
    }

    /**
     * The checkbox variant reuses the fields the same way, fixed to mode 6. Here data comes before
     * position, while the radio constructor takes position first.
     */
    public BannerClickListener2(CalendarQuestionCheckboxViewHolder holder, CheckItemChangeListener data, int position, String title, FirebaseAnalyticsUtil event, int index, String actions) {
        this.mode = 6;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.title = title;
        this.event = event;
        this.index = index;
        this.actions = actions;
    }

    /**
     * Typed as the RecyclerView base so that both BaseViewHolder and the calendar holders fit, and
     * onClick narrows it again.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Holds a ResponseGeneralData for the banner modes, or an item change listener for the
     * calendar modes.
     */
    public final Object data;
    public final int position;
    public final String title;
    public final int index;
    /**
     * Holds EventsData for the banner modes and FirebaseAnalyticsUtil for the calendar modes.
     */
    public final Object event;
    /**
     * Holds a TabPositionListener for the banner modes and a String for the calendar modes.
     */
    public final Object actions;

    @Override
    public final void onClick(View v) {
        // Modes 0 to 5 share one argument order (holder, data, position, title, index, event,
        // actions, view). The calendar handlers differ, and the radio one takes position before
        // the listener, so each branch spells out its own order.
        switch (mode){
            case 0:
                GeneralTimerInBannerBottomNewViewHolder.onCtaClick(
                        (GeneralTimerInBannerBottomNewViewHolder) holder,
                        (ResponseGeneralData) data,
                        position,
                        title,
                        index,
                        (EventsData) event,
                        (TabPositionListener)actions,
                        v);
                break;
            case 1:
                GeneralTimerInBannerBottomViewHolder.onItemClick(
                        (GeneralTimerInBannerBottomViewHolder) holder,
                        (ResponseGeneralData) data,
                        position,
                        title,
                        index,
                        (EventsData) event,
                        (TabPositionListener)actions,
                        v);
                break;
            case 2:
                GeneralTimerMiniViewHolder.onItemClick(
                        (GeneralTimerMiniViewHolder) holder,
                        (ResponseGeneralData) data,
                        position,
                        title,
                        index,
                        (EventsData) event,
                        (TabPositionListener)actions,
                        v);
                break;
            case 3:
                GeneralTimerNewOfferViewHolder.onBindViewClick(
                        (GeneralTimerNewOfferViewHolder) holder,
                        (ResponseGeneralData) data,
                        position,
                        title,
                        index,
                        (EventsData) event,
                        (TabPositionListener)actions,
                        v);
                break;
            case 4:
                GeneralTimerWithCtaNewTopViewHolder.handleCtaClick(
                        (GeneralTimerWithCtaNewTopViewHolder) holder,
                        (ResponseGeneralData) data,
                        position,
                        title,
                        index,
                        (EventsData) event,
                        (TabPositionListener)actions,
                        v);
                break;
            case 5:
                GeneralTimerWithCtaViewHolder.onDeeplinkClick(
                        (GeneralTimerWithCtaViewHolder) holder,
                        (ResponseGeneralData) data,
                        position,
                        title,
                        index,
                        (EventsData) event,
                        (TabPositionListener)actions,
                        v);
                break;
            case 6:
                CalendarQuestionCheckboxViewHolder.onCheckboxClick(
                        (CalendarQuestionCheckboxViewHolder) holder,
                        (CheckItemChangeListener) data,
                        position,
                        title,
                        (FirebaseAnalyticsUtil) event,
                        index,
                        (String)actions,
                        v);
                break;
            // Any mode not matched above lands here, including the 7 set by the radio constructor.
            default:
                CalendarQuestionRadioViewHolder.onRadioClick(
                        (CalendarQuestionRadioViewHolder) holder,
                        position,
                        (ItemChangeListener) data,
                        title,
                        (FirebaseAnalyticsUtil) event,
                        index,
                        (String)actions,
                        v);
                break;
        }
    }
}
