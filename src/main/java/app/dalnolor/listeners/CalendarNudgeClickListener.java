/*
 * Forwards a click on a calendar nudge to CalendarP2MNudgeViewHolder.onGirlClick or onBoyClick. It
 * hands over the analytics helper, nudge, position, holder and preferences helper it captured when
 * built, plus the clicked view. Both handlers receive the same six arguments in the same order, so
 * only the branch value decides which one runs.
 */
package app.dalnolor.listeners;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;
import in.landeno.pregnancy.baby.app.data.models.calendar.p2MNudge;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.CalendarP2MNudgeViewHolder;

public final class CalendarNudgeClickListener
  implements View.OnClickListener
{
  // 0 selects the first handler, any other value the second
  public final int branch;
  public final FirebaseAnalyticsUtil parent;
  public final p2MNudge nudge;
  /**
   * The position is fixed at construction, so it is the value given when the listener was created,
   * not one read at click time.
   */
  public final int position;
  public final CalendarP2MNudgeViewHolder holder;
  public final SharedPreferencesUtil callback;
  
  /**
   * The first int is the position and the last int is the branch. Swapping them at a call site
   * still compiles but sends the click to the wrong handler or with the wrong position.
   */
  public CalendarNudgeClickListener(FirebaseAnalyticsUtil paramFirebaseAnalyticsUtil, p2MNudge paramp2MNudge, int paramInt, CalendarP2MNudgeViewHolder paramCalendarP2MNudgeViewHolder, SharedPreferencesUtil paramSharedPreferencesUtil, int paramInt1)
  {
    branch = paramInt1;
    parent = paramFirebaseAnalyticsUtil;
    nudge = paramp2MNudge;
    position = paramInt;
    holder = paramCalendarP2MNudgeViewHolder;
    callback = paramSharedPreferencesUtil;
  }
  
  public final void onClick(View paramView)
  {
    switch (branch)
    {
    case 0: 
      CalendarP2MNudgeViewHolder.onGirlClick(
        parent, nudge, position, holder, callback, paramView);
      return;
    default: 
      CalendarP2MNudgeViewHolder.onBoyClick(
        parent, nudge, position, holder, callback, paramView);
      return;
    }
  }
}
