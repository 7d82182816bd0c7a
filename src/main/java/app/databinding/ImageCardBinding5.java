package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

public final class ImageCardBinding5 extends CardImageBinding3 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.ivImg, 1);
   }

   public ImageCardBinding5(View root, AppCompatImageView img, CardView action, b_2 bindingComponent) {
      super(root, img, action, bindingComponent);
   }

   /**
    * Clears all dirty bits under the instance lock.
    */
   @Override
   public final void I() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * Returns true while any bit is set; the read uses the same lock as the writes.
    */
   @Override
   public final boolean M() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Overwrites the flags with 1 rather than adding a bit, then calls S outside the lock.
    */
   @Override
   public final void O() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.S();
   }
}
