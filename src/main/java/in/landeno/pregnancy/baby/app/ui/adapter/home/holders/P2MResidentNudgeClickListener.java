package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

/**
 * viewType 0 runs the boy handler. Any other value runs the girl handler.
 */
public final class P2MResidentNudgeClickListener implements View.OnClickListener {
   public final int viewType;
   public final P2MResidentNudgeViewHolderV2 holder;

   public P2MResidentNudgeClickListener(P2MResidentNudgeViewHolderV2 holder, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.viewType) {
      case 0:
         P2MResidentNudgeViewHolderV2.onBoyClick(this.holder, view);
         break;
      default:
         P2MResidentNudgeViewHolderV2.onGirlClick(this.holder, view);
      }

   }
}
