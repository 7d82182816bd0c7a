/*
 * Routes a click on a calendar card to one of two static handlers on CalendarP2MCardNewViewholder.
 * It passes on the view holder and card data captured at construction, together with the clicked
 * view. Because one class serves both handlers, the same listener type can be attached to either
 * card, with the branch value fixed per instance.
 */
package app.dalnolor.listeners;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.P2MNewData;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.CalendarP2MCardNewViewholder;

public final class CalendarCardClickListener
  implements View.OnClickListener
{
  // 0 selects the first handler, any other value the second
  public final int branch;
  public final CalendarP2MCardNewViewholder viewHolder;
  public final P2MNewData data;
  
  /**
   * The branch selector is the last argument, even though it is the first field assigned.
   */
  public CalendarCardClickListener(CalendarP2MCardNewViewholder paramCalendarP2MCardNewViewholder, P2MNewData paramP2MNewData, int paramInt)
  {
    branch = paramInt;
    viewHolder = paramCalendarP2MCardNewViewholder;
    data = paramP2MNewData;
  }
  
  public final void onClick(View paramView)
  {
    switch (branch)
    {
    case 0: 
      CalendarP2MCardNewViewholder.onGirlCardClick(viewHolder, data, paramView);
      return;
    default: 
      CalendarP2MCardNewViewholder.onBoyCardClick(
        viewHolder, data, paramView);
      return;
    }
  }
}
