/*
 * Routes a click on a tools chart icon to ToolsChartViewHolder's temperature or weight handler.
 * The holder, two strings, log view, index and activity are captured once when the listener is
 * built and forwarded unchanged with the clicked view. Both handlers therefore take the same seven
 * arguments and differ only by the branch value.
 */
package app.dalnolor.listeners;

import android.app.Activity;
import android.view.View;

import com.landeno.dalnolor.calendar.model.LogView;

import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsChartViewHolder;

public final class ToolsChartActionClickListener
  implements View.OnClickListener
{
  // 0 selects the first handler, any other value the second
  public final int branch;
  public final ToolsChartViewHolder holder;
  public final String key;
  public final String value;
  public final LogView log;
  public final int index;
  public final Activity activity;
  
  /**
   * Two ints are taken: the fifth argument is the index passed to the handler, and the last is the
   * branch selector.
   */
  public ToolsChartActionClickListener(ToolsChartViewHolder paramToolsChartViewHolder, String paramString1, String paramString2, LogView paramLogView, int paramInt1, Activity paramActivity, int paramInt)
  {
    branch = paramInt;
    holder = paramToolsChartViewHolder;
    key = paramString1;
    value = paramString2;
    log = paramLogView;
    index = paramInt1;
    activity = paramActivity;
  }
  
  public final void onClick(View paramView)
  {
    switch (branch)
    {
    case 0: 
      ToolsChartViewHolder.onTemperatureIconClick(holder, key, value, log, index, activity, paramView);
      return;
    default: 
      ToolsChartViewHolder.onWeightIconClick(holder, key, value, log, index, activity, paramView);
      return;
    }
  }
}
