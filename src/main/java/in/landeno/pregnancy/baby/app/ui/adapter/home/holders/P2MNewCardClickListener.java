package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.P2MNewData;

/**
 * viewType 0 runs the boy handler. Any other value runs the girl handler, with the same data.
 */
public final class P2MNewCardClickListener implements View.OnClickListener {
   public final int viewType;
   public final P2MNewV2CardViewHolder holder;
   public final P2MNewData data;

   public P2MNewCardClickListener(P2MNewV2CardViewHolder holder, P2MNewData data, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      switch(this.viewType) {
      case 0:
         P2MNewV2CardViewHolder.onBoyClick(this.holder, this.data, view);
         break;
      default:
         P2MNewV2CardViewHolder.onGirlClick(this.holder, this.data, view);
      }

   }
}
