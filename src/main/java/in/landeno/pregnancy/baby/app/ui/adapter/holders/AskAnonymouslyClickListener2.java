/*
 * Routes a tap on a resident item of the ask-anonymously card to one of two static handlers of
 * AskAnonymouslyViewHolder. It passes along the holder, the resident model fixed at construction
 * and the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;

public final class AskAnonymouslyClickListener2 implements android.view.View.OnClickListener {
   // Selects which click handler of the holder runs
   public final int type;
   public final AskAnonymouslyViewHolder holder;
   public final P2MResidentModel model;

   public AskAnonymouslyClickListener2(AskAnonymouslyViewHolder holder, P2MResidentModel model, int type) {
      this.type = type;
      this.holder = holder;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      // Any nonzero type goes to the CTA handler, and only 0 reaches the card handler.
      if(type != 0) {
         AskAnonymouslyViewHolder.onResidentCtaClick(this.holder, this.model, view);
      } else {
         AskAnonymouslyViewHolder.onResidentCardClick(this.holder, this.model, view);
      }
   }
}
