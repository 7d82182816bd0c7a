package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class P2mCardHostBinding extends CardLayoutBinding {
   /**
    * Two slots: the root at 0 and the included card at 1.
    */
   public static final oj.h_2 includedLayouts = new oj.h_2(2);
   public long dirtyFlags;

   static {
      // Layout new_p2m_card_view is included under slot 0 into slot 1, which the constructor casts
      // to NewP2mCardBinding.
      includedLayouts.C(0, new String[]{"new_p2m_card_view"}, new int[]{1}, new int[]{R.layout.new_p2m_card_view});
   }

   public P2mCardHostBinding(View root) {
      Object[] bindings = p4.f_2.Q(root, 2, includedLayouts, null);
      super(null, root, (ConstraintLayout)bindings[0], (NewP2mCardBinding)bindings[1]);
      this.dirtyFlags = -1L;
      this.cardRoot.setTag((Object)null);
      // Links the included card binding back to this host binding.
      p4.f_2 contained = this.includedBinding;
      if (contained != null) {
         contained.n = this;
      }
      this.U(root);
      this.O();
   }

   @Override
   public final void I() {
     synchronized(this){
        this.dirtyFlags = 0L;
    }
      // The included card is handled after this binding's own flags are cleared, outside the lock.
      this.includedBinding.J();
 }

   @Override
   public final boolean M() {
      synchronized(this){
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Dirty if either this binding or the included card has pending changes; the card is checked
      // outside the lock.
      if(this.includedBinding.M()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void O() {
      synchronized(this){
         // This binding sets bit value 2 rather than 1.
         this.dirtyFlags = 2L;

      }
      // The included card is invalidated before S runs for this binding.
      this.includedBinding.O();
      this.S();
   }

   @Override
   public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
      super.T(lifecycleOwner);
      // The same lifecycle owner is forwarded to the included card.
      this.includedBinding.T(lifecycleOwner);
   }
}
