/*
 * Toggles the tooltip of a badge detail row on each click, hiding it when it is currently shown
 * and showing it otherwise. The holder's tooltip view is read at click time, so the same listener
 * keeps working as the tooltip changes state.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

public final class BadgeTooltipClickListener
implements View.OnClickListener {
   public final BadgeWinnersDetailAdapter.BadgeDetailViewHolder holder;

   public BadgeTooltipClickListener(BadgeWinnersDetailAdapter.BadgeDetailViewHolder badgeDetailViewHolder) {
      this.holder = badgeDetailViewHolder;
   }

   @Override
   public final void onClick(View view) {
      if (this.holder.tooltipView.isShown()) {
         this.holder.tooltipView.hide();
      } else {
         this.holder.tooltipView.show();
      }
   }
}
