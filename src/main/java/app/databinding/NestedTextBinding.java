package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Takes its views ready-made from the caller and never calls O() on construction, unlike the
 * bindings here that build from a root view.
 */
public final class NestedTextBinding extends RelativeTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Defaults to 0, so M() returns false until O() is called.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.nestedTextRl, 1);
      sViewsWithIds.put(R.id.titleTv, 2);
   }

   public NestedTextBinding(View root, RelativeLayout layout, TextView textView, p4.b_2 component) {
      super(root, layout, textView, component);
   }

   // No bound expressions; only clears the dirty flags.
   @Override
   public final void I() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   // True while a rebind is pending.
   @Override
   public final boolean M() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   // Marks everything dirty and schedules a rebind.
   @Override
   public final void O() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.S();
   }
}
