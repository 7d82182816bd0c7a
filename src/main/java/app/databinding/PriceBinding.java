package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import p4.f_2;

public final class PriceBinding extends SingleTextBinding4 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1L leaves every bit set, so M() reports pending until I() runs.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tvMRP, 1);
      sViewsWithIds.put(R.id.tvMRPAmt, 2);
   }

   public PriceBinding(View view) {
      // 3 slots: index 0 is the root ConstraintLayout, and 1 and 2 are the MRP text views mapped
      // above.
      this(view, f_2.Q(view, 3, null, sViewsWithIds));
   }

   // Receives the views mapped from the layout by index
   private PriceBinding(View view, Object[] bindings) {
      super(null, view, (TextView) bindings[1], (AppCompatTextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.U(view);
      this.O();
   }

   @Override
   public final void I() {
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean M() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void O() {
      synchronized(this) {
         // Overwrites to 1L, so after O() exactly one bit is set.
         this.dirtyFlags = 1L;
      }

      this.S();
   }
}
