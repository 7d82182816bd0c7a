/*
 * Forwards clicks on the TTC card to one of nine handlers on TTCCardViewHolder, chosen by
 * viewType. Each handler receives the card details, the holder and two positions. There are two
 * constructors with different argument orders.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

public final class TtcCardClickListener implements View.OnClickListener {
   public final int viewType;
   public final ResponseListFetchHomeCardsDetails details;
   public final TTCCardViewHolder holder;
   public final int position;
   /**
    * A second position value, forwarded to every handler alongside position without being
    * interpreted here.
    */
   public final int position2;

   public TtcCardClickListener(ResponseListFetchHomeCardsDetails details, TTCCardViewHolder holder, int position, int position2) {
      // Fixing the code at 8 routes every click from this constructor to the overdue deeplink
      // handler through the default branch.
      this.viewType = 8;
      this.details = details;
      this.holder = holder;
      this.position = position;
      this.position2 = position2;
   }

   /**
    * The argument order differs from the other constructor, with holder first and details third,
    * so the two are easy to confuse at call sites.
    */
   public TtcCardClickListener(TTCCardViewHolder holder, int position, ResponseListFetchHomeCardsDetails details, int position2, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
      this.position = position;
      this.details = details;
      this.position2 = position2;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 7 each select a specific handler, such as period activity, the expand and
      // collapse actions, cycle days and log now. Any value of 8 or more, or below 0, falls to the
      // overdue deeplink handler.
      switch(this.viewType) {
      case 0:
         TTCCardViewHolder.onPeriodActivityClick(this.details, this.holder, this.position, this.position2, view);
         break;
      case 1:
         TTCCardViewHolder.onPeriodExpandClick(this.details, this.holder, this.position, this.position2, view);
         break;
      case 2:
         TTCCardViewHolder.onExpandPeriodClickAlt(this.details, this.holder, this.position, this.position2, view);
         break;
      case 3:
         TTCCardViewHolder.onExpandPeriodClick(this.details, this.holder, this.position, this.position2, view);
         break;
      case 4:
         TTCCardViewHolder.onExpandDeeplinkClick(this.details, this.holder, this.position, this.position2, view);
         break;
      case 5:
         TTCCardViewHolder.onCycleDaysClick(this.details, this.holder, this.position, this.position2, view);
         break;
      case 6:
         TTCCardViewHolder.onCollapseLogClick(this.details, this.holder, this.position, this.position2, view);
         break;
      case 7:
         TTCCardViewHolder.onLogNowCollapseClick(this.details, this.holder, this.position, this.position2, view);
         break;
      default:
         TTCCardViewHolder.onOverdueDeeplinkClick(this.details, this.holder, this.position, this.position2, view);
      }

   }
}
