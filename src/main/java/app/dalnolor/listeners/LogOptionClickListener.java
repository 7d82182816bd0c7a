/*
 * Sends a click on a log option either to LogMultiViewHolder.onOptionClick or to
 * ToolsChartViewHolder.showOptions, so one listener type serves two different view holders. Each
 * target receives the log view and option-selected listener captured at construction, plus the
 * clicked view. The branch value alone picks the target.
 */
package app.dalnolor.listeners;

import android.view.View;

import com.landeno.dalnolor.calendar.model.LogView;
import com.landeno.dalnolor.calendar.ui.logDetail.LogMultiView;

import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.LogMultiViewHolder;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsChartViewHolder;

public final class LogOptionClickListener
  implements View.OnClickListener
{
  // 0 selects the first handler, any other value the second
  public final int branch;
  public final LogView log;
  public final LogMultiView.onOptionSelectedListener listener;
  
  public LogOptionClickListener(LogView paramLogView, LogMultiView.onOptionSelectedListener paramonOptionSelectedListener, int paramInt)
  {
    branch = paramInt;
    log = paramLogView;
    listener = paramonOptionSelectedListener;
  }
  
  public final void onClick(View paramView)
  {
    switch (branch)
    {
    case 0: 
      LogMultiViewHolder.onOptionClick(log, listener, paramView);
      return;
    default: 
      ToolsChartViewHolder.showOptions(log, listener, paramView);
      return;
    }
  }
}
