/*
 * Maps a LinearLayout root into 20 slots, with the included top strip at slot 1 and id'd views at
 * 2 to 19, and passes the chosen slots to the abstract parent's constructor. Its only rebind work
 * is forwarding to loadingView, the included strip. executeBindings clears dirtyFlags and runs the
 * strip, and invalidateAll, hasPendingBindings and setLifecycleOwner each reach it too. The static
 * tables are declared after the methods but still initialise when the class loads, before any
 * constructor runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import in.landeno.pregnancy.baby.app.R;

public final class ActivityParentGenderSelectorNewBindingImpl extends ActivityParentGenderSelectorNewBinding  {
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   /**
    * The initialiser runs right after the super constructor returns, so the value is -1 before the
    * body's invalidateAll sets 2. executeBindings later sets 0.
    */
   public long dirtyFlags = -1L;

   public ActivityParentGenderSelectorNewBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 20, INCLUDES, VIEW_IDS));
   }

   private ActivityParentGenderSelectorNewBindingImpl(View root, Object[] bindings) {
      // Argument order follows the parent's constructor, not slot order. For example, slot 19
      // (btnPost) becomes textTitle and slot 16 (icFather) becomes imageOne.
      super(null, root, (TextView) bindings[19], (ConstraintLayout) bindings[14], (LinearLayout) bindings[6],
            (ConstraintLayout) bindings[9], (CardView) bindings[13], (CardView) bindings[8], (CardView) bindings[18],
            (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[11], (TopStripBinding) bindings[1],
            (ShimmerFrameLayout) bindings[17], (TextView) bindings[15], (TextView) bindings[3],
            (TextView) bindings[10]);
      // The strip must be linked before invalidateAll below, which invalidates it too.
      if (this.loadingView != null) {
         setContainedBinding(this.loadingView);
      }
      ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.loadingView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Consulted only when this binding's own flags are zero.
      if (this.loadingView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.loadingView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.loadingView.setLifecycleOwner(lifecycleOwner);
   }

   static {
      // The size 20 must match the count given to mapBindings, and the highest slot used is 19.
      INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
      // The strip include sits under the root (index 0) and takes slot 1, which the constructor
      // casts to TopStripBinding.
      INCLUDES.setIncludes(0, new String[]{"item_top_strip"}, new int[]{1}, new int[]{R.layout.item_top_strip});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.topCl, 2);
      VIEW_IDS.put(R.id.tvHeading, 3);
      VIEW_IDS.put(R.id.tvSubheading, 4);
      VIEW_IDS.put(R.id.ivCurve, 5);
      VIEW_IDS.put(R.id.clGenders, 6);
      VIEW_IDS.put(R.id.cllFather, 7);
      VIEW_IDS.put(R.id.cvMother, 8);
      VIEW_IDS.put(R.id.clMother, 9);
      VIEW_IDS.put(R.id.tvMother, 10);
      VIEW_IDS.put(R.id.icMother, 11);
      VIEW_IDS.put(R.id.cllMother, 12);
      VIEW_IDS.put(R.id.cvFather, 13);
      VIEW_IDS.put(R.id.clFather, 14);
      VIEW_IDS.put(R.id.tvFather, 15);
      VIEW_IDS.put(R.id.icFather, 16);
      VIEW_IDS.put(R.id.llSmartLiner, 17);
      VIEW_IDS.put(R.id.cvPost, 18);
      VIEW_IDS.put(R.id.btnPost, 19);
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
