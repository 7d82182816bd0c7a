/*
 * Dispatches a click in a cycle history row to HistoryCycleViewHolder's calendar-view or log-view
 * handler. The analytics helper, two strings and holder are captured when the listener is built.
 * They are passed on unchanged with the clicked view, so both handlers see identical inputs and
 * only the branch value picks one.
 */
package app.dalnolor.listeners;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.HistoryCycleViewHolder;

public final class HistoryCycleClickListener
  implements View.OnClickListener
{
  // 0 selects the first handler, any other value the second
  public final int branch;
  public final FirebaseAnalyticsUtil parent;
  public final String label;
  public final String detail;
  public final HistoryCycleViewHolder holder;
  
  /**
   * The two strings are stored in order as label, then detail, and the branch selector comes last.
   */
  public HistoryCycleClickListener(FirebaseAnalyticsUtil paramFirebaseAnalyticsUtil, String paramString1, String paramString2, HistoryCycleViewHolder paramHistoryCycleViewHolder, int paramInt)
  {
    branch = paramInt;
    parent = paramFirebaseAnalyticsUtil;
    label = paramString1;
    detail = paramString2;
    holder = paramHistoryCycleViewHolder;
  }
  
  public final void onClick(View paramView)
  {
    switch (branch)
    {
    case 0: 
      HistoryCycleViewHolder.onViewCalendarClick(parent, label, detail, holder, paramView);
      return;
    default: 
      HistoryCycleViewHolder.onViewLogClick(parent, label, detail, holder, paramView);
      return;
    }
  }
}
