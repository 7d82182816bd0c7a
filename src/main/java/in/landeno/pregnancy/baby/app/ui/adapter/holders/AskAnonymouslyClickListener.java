/*
 * Routes taps to nine AskAnonymouslyViewHolder actions, picked by the kind fixed at construction.
 * Kinds 0 to 7 each map to one action; 8 and any other value fall through to confirmLocation.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

public final class AskAnonymouslyClickListener implements View.OnClickListener {
   /**
    * Fixed per instance, so each view that needs a different action gets its own listener with its
    * own kind.
    */
   public final int kind;
   public final AskAnonymouslyViewHolder holder;

   public AskAnonymouslyClickListener(AskAnonymouslyViewHolder bindingadapter, int i) {
      this.kind = i;
      this.holder = bindingadapter;
   }

   @Override
   public final void onClick(View it) {
      switch (this.kind) {
         case 0:
            AskAnonymouslyViewHolder.onModerationAskClick(this.holder, it);
            break;
         case 1:
            AskAnonymouslyViewHolder.onAskClick(this.holder, it);
            break;
         case 2:
            AskAnonymouslyViewHolder.onFilterClick(this.holder, it);
            break;
         case 3:
            this.holder.clearFilter(it);
            break;
         case 4:
            AskAnonymouslyViewHolder.onSupportAskClick(this.holder, it);
            break;
         case 5:
            AskAnonymouslyViewHolder.onSupportFilterClick(this.holder, it);
            break;
         case 6:
            AskAnonymouslyViewHolder.onCloseTagDetail(this.holder, it);
            break;
         case 7:
            AskAnonymouslyViewHolder.onDismissLocation(this.holder, it);
            break;
         // Any unmatched kind, including negative values, confirms the location.
         default:
            this.holder.confirmLocation(it);
      }
   }
}
