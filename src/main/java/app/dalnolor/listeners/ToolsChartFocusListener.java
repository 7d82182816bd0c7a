/*
 * Reacts to focus changes on a tools chart input by calling ToolsChartViewHolder's temperature or
 * weight focus handler. It captures the holder, an event listener, two strings, a log view and an
 * index, and forwards them with the view and its focus flag. Android calls onFocusChange both when
 * a view gains focus and when it loses it, so the chosen handler runs in both cases.
 */
package app.dalnolor.listeners;

import android.view.View;

import com.landeno.dalnolor.calendar.model.LogView;

import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorEventListener;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsChartViewHolder;

public final class ToolsChartFocusListener
  implements View.OnFocusChangeListener
{
  // 0 selects the first handler, any other value the second
  public final int branch;
  public final ToolsChartViewHolder holder;
  public final DalnoLorEventListener owner;
  public final String key;
  public final String value;
  public final LogView log;
  public final int index;
  
  public ToolsChartFocusListener(ToolsChartViewHolder paramToolsChartViewHolder, DalnoLorEventListener paramDalnoLorEventListener, String paramString1, String paramString2, LogView paramLogView, int paramInt1, int paramInt)
  {
    branch = paramInt;
    holder = paramToolsChartViewHolder;
    owner = paramDalnoLorEventListener;
    key = paramString1;
    value = paramString2;
    log = paramLogView;
    index = paramInt1;
  }
  
  /**
   * paramBoolean is true on gaining focus and false on losing it. It is passed through unfiltered,
   * so any check on it belongs to the handler.
   */
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    switch (branch)
    {
    case 0: 
      ToolsChartViewHolder.onTemperatureFocusChange(holder, owner, key, value, log, index, paramView, paramBoolean);
      return;
    default: 
      ToolsChartViewHolder.onWeightFocusChange(holder, owner, key, value, log, index, paramView, paramBoolean);
      return;
    }
  }
}
