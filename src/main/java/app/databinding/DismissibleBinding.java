package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

/**
 * Views arrive already resolved. dirtyFlags starts at 0 and the constructor never calls O(), so
 * M() is false until O() runs.
 */
public final class DismissibleBinding extends ImageListBinding4 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.ivDissmiss, 1);
      sViewsWithIds.put(R.id.linearLayout7, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.rvPrice, 4);
   }

   public DismissibleBinding(b_2 component, View view, ImageView dismissImage, RecyclerView priceList, TextView titleText) {
      super(component, view, dismissImage, priceList, titleText);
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
