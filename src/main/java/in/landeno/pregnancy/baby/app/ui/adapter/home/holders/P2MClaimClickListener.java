package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.P2MClaimData;

/**
 * viewType 0 routes to the offer-card handler. Any other value routes to the claim-button handler.
 */
public final class P2MClaimClickListener implements View.OnClickListener {
   public final int viewType;
   public final P2MClaimData data;
   public final P2MClaimOfferCardViewHolder holder;

   public P2MClaimClickListener(P2MClaimData data, P2MClaimOfferCardViewHolder holder, int viewType) {
      this.viewType = viewType;
      this.data = data;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.viewType) {
      case 0:
         P2MClaimOfferCardViewHolder.onOfferCardClick(this.data, this.holder, view);
         break;
      default:
         P2MClaimOfferCardViewHolder.onClaimButtonClick(this.data, this.holder, view);
      }

   }
}
