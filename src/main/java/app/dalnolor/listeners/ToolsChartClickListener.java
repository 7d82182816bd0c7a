/*
 * Routes a click to ToolsChartViewHolder.showTemperatureInput or focusWeightInput for the captured
 * holder, with the branch value fixed when the listener is created. Only the holder and the
 * clicked view are passed on, unlike the other tools chart listeners.
 */
package app.dalnolor.listeners;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsChartViewHolder;

public final class ToolsChartClickListener
  implements View.OnClickListener
{
  // 0 selects the first handler, any other value the second
  public final int branch;
  public final ToolsChartViewHolder holder;
  
  public ToolsChartClickListener(ToolsChartViewHolder paramToolsChartViewHolder, int paramInt)
  {
    branch = paramInt;
    holder = paramToolsChartViewHolder;
  }
  
  public final void onClick(View paramView)
  {
    switch (branch)
    {
    case 0: 
      ToolsChartViewHolder.showTemperatureInput(holder, paramView);
      return;
    default: 
      ToolsChartViewHolder.focusWeightInput(holder, paramView);
      return;
    }
  }
}
