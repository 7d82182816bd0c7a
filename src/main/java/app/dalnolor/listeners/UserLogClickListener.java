/*
 * Serves two different view holders behind one click listener by storing loosely typed fields and
 * casting them in onClick. Branch 0 treats the holder, context and data as a UserLogViewHolder, a
 * Context and a UserCalendarData. Any other branch treats them as a LoggingCycleViewHolder, a
 * FirebaseAnalyticsUtil and a String.
 */
package app.dalnolor.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.n2_2;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.calendar.UserCalendarData;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.LoggingCycleViewHolder;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.UserLogViewHolder;

public final class UserLogClickListener
  implements View.OnClickListener
{
  // 0 selects the user log handler, any other value the logging cycle handler
  public final int branch;
  public final n2_2 holder;
  public final Object context;
  public final String tag;
  public final Object data;
  
  /**
   * Callers must pass objects that match the chosen branch. A mismatch is not caught here and
   * shows up as a ClassCastException only when the click happens.
   */
  public UserLogClickListener(n2_2 paramHolder, Object paramObject1, String paramString, Object paramObject2, int paramInt)
  {
    branch = paramInt;
    holder = paramHolder;
    context = paramObject1;
    tag = paramString;
    data = paramObject2;
  }
  
  public final void onClick(View paramView)
  {
    switch (branch)
    {
    case 0: 
      UserLogViewHolder.onLogPeriodClick((UserLogViewHolder)holder, (Context)context, tag, (UserCalendarData)data, paramView);
      return;
    default: 
      LoggingCycleViewHolder.onLoggingCycleClick((LoggingCycleViewHolder)holder, (FirebaseAnalyticsUtil)context, tag, (String)data, paramView);
      return;
    }
  }
}
