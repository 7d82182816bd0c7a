package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class CoinMarqueeBinding extends TextLinearBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Five ids on indices 1 to 5; only coinEarned, marqueeTxt and txtView are handed to the
      // constructor below.
      idToIndex.put(R.id.coinEarned, 1);
      idToIndex.put(R.id.userTxt, 2);
      idToIndex.put(R.id.coinImg, 3);
      idToIndex.put(R.id.txtView, 4);
      idToIndex.put(R.id.marqueeTxt, 5);
   }

 @Override
 public final void I() {
      synchronized(this){
        this.dirtyFlags = 0L;
    }
 }

   @Override
   public final boolean M() {
      synchronized(this){
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void O() {
      synchronized(this){
         this.dirtyFlags = 1L;

      }
      this.S();
   }

   /**
    * The component comes first and the views follow in the parent's order.
    */
   public CoinMarqueeBinding(p4.b_2 bindingComponent, View root, TextView coinEarned, TextView marqueeTxt, LinearLayout txtView) {
      super(bindingComponent, root, coinEarned, marqueeTxt, txtView);
   }
}
