/*
 * Concrete binding that loads a 20-slot array of views and two included layouts into
 * ActivityDiaperFestBinding. The constructor maps the views and includes, registers each include
 * as a contained child, then invalidates everything. This binding keeps its own flag word and
 * forwards lifecycle owner, invalidation, pending checks and execution to viewEmpty and
 * headerView, so both includes follow its state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.R;


import androidx.databinding.ViewDataBinding;

public final class ActivityDiaperFestBindingImpl extends ActivityDiaperFestBinding {
   /**
    * The 20 given here matches the slot count passed to mapBindings.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1, with all bits set, until the constructor's invalidateAll() replaces it with 4.
    */
   public long dirtyFlags = -1L;

   static {
      // The include at the root, index 0, lists two layout names, their binding slots 1 and 2 and
      // their layout resources, and all three arrays must stay in the same order.
      sIncludes.setIncludes(0, new String[]{"layout_loading_diaper_anim", "layout_loading_anim"}, new int[]{1, 2}, new int[]{R.layout.layout_loading_diaper_anim, R.layout.layout_loading_anim});
      sViewsWithIds = new SparseIntArray();
      // Views with plain ids take slots 3 to 19, after the root at 0 and the two includes at 1 and
      // 2.
      sViewsWithIds.put(R.id.cvToolbar, 3);
      sViewsWithIds.put(R.id.ivToolbarBack, 4);
      sViewsWithIds.put(R.id.llTitleOnline, 5);
      sViewsWithIds.put(R.id.tvTitle, 6);
      sViewsWithIds.put(R.id.tvOnline, 7);
      sViewsWithIds.put(R.id.llWinners, 8);
      sViewsWithIds.put(R.id.ivSearchNew, 9);
      sViewsWithIds.put(R.id.flCartHeaderNew, 10);
      sViewsWithIds.put(R.id.ivCartNew, 11);
      sViewsWithIds.put(R.id.tvCartCountNew, 12);
      sViewsWithIds.put(R.id.srlGeneral, 13);
      sViewsWithIds.put(R.id.rvNorleTix, 14);
      sViewsWithIds.put(R.id.scrollToTop, 15);
      sViewsWithIds.put(R.id.cvJumpBotton, 16);
      sViewsWithIds.put(R.id.tvJumpText, 17);
      sViewsWithIds.put(R.id.cvBottomCta, 18);
      sViewsWithIds.put(R.id.tvBottomCta, 19);
   }

   public ActivityDiaperFestBindingImpl(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 20, sIncludes, sViewsWithIds));
   }

   // Receives the views and included bindings mapped from the layout by index
   private ActivityDiaperFestBindingImpl(View view, Object[] bindings) {
      // Index 1 is cast to LayoutLoadingDiaperAnimBinding and index 2 to LayoutLoadingAnimBinding. Each include must
      // produce that type, or construction throws ClassCastException.
      super(null, view, (CardView) bindings[18], (CardView) bindings[16], (CardView) bindings[3], (FrameLayout) bindings[10], (LayoutLoadingDiaperAnimBinding) bindings[1], (LayoutLoadingAnimBinding) bindings[2], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[4], (RecyclerView) bindings[14], (ConstraintLayout) bindings[15], (SwipeRefreshLayout) bindings[13], (AppCompatTextView) bindings[19], (TextView) bindings[7], (TextView) bindings[6]);
      // Registering the include as contained sends its rebind requests through this binding.
      ViewDataBinding includedEmpty = this.viewEmpty;
      if(includedEmpty != null) {
         setContainedBinding(includedEmpty);
      }

      ViewDataBinding includedHeader = this.headerView;
      if(includedHeader != null) {
         setContainedBinding(includedHeader);
      }

      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding as the root view's tag once the root's own tag has been cleared.
      setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Clears its own flags under the lock, then the includes outside it, in the same order invalidateAll()
    * uses.
    */
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // executeBindingsOn runs any pending bindings of each include after this binding's flags are
      // cleared.
      executeBindingsOn(this.viewEmpty);
      executeBindingsOn(this.headerView);
   }

   /**
    * Checks its own flags first, then viewEmpty, then headerView; the first pending one
    * skips the rest.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // For example, if this binding's flags are 0 and viewEmpty is pending, the method returns
      // true without asking headerView.
      if(this.viewEmpty.hasPendingBindings()) {
         return true;
      }

      if(this.headerView.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 4L is 1 << 2. It overwrites whatever was set, then both includes are forwarded before
         // requestRebind() runs.
         this.dirtyFlags = 4L;
      }

      this.viewEmpty.invalidateAll();
      this.headerView.invalidateAll();
      requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Sets the owner on this binding first, then on each include, so all three use the same
      // owner.
      super.setLifecycleOwner(owner);
      this.viewEmpty.setLifecycleOwner(owner);
      this.headerView.setLifecycleOwner(owner);
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and value without storing any of them.
        return true;
    }
}
