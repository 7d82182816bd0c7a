/*
 * Implements the shop title bar binding with a dirty flag of its own, and delegates the same
 * operations to the nested timer strip binding held in controlBar. invalidateAll marks both dirty
 * before it requests a rebind. executeBindings clears its own flag and then runs the strip's
 * pending bindings, and hasPendingBindings reports true if either side is dirty. The static tables
 * describe twelve binding slots: the include sits at index 2 inside view 1, and nine ids take
 * indices 3 to 11.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCommonShopTitleBarBindingImpl extends LayoutCommonShopTitleBarBinding {
  /**
   * 12 slots: root 0, the include's host view 1, the included binding 2, and the nine mapped ids 3
   * through 11.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // the timer strip layout is included into view 1 at binding index 2
    INCLUDED_LAYOUTS.setIncludes(1, new String[] {"layout_timmer_offer_strip"}, new int[] {2}, new int[] {R.layout.layout_timmer_offer_strip});
    VIEW_IDS.put(R.id.rlToolbar, 3);
    VIEW_IDS.put(R.id.ivBackStore, 4);
    VIEW_IDS.put(R.id.llNewHeader, 5);
    VIEW_IDS.put(R.id.tvHeader, 6);
    VIEW_IDS.put(R.id.flCartHeader, 7);
    VIEW_IDS.put(R.id.ivCart, 8);
    VIEW_IDS.put(R.id.tvCartCount, 9);
    VIEW_IDS.put(R.id.tvNeedHelp, 10);
    VIEW_IDS.put(R.id.ivShare, 11);
  }

  /**
   * Starts at 0 because the constructor does not call invalidateAll(), so nothing is pending until
   * the first invalidation.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Runs after this binding's flag is cleared and outside the lock, so the strip binds without
    // this binding's monitor held.
    executeBindingsOn(controlBar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The lock is released before controlBar.hasPendingBindings() runs, so this thread never holds both bindings'
    // locks at once.
    if (controlBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2 where the single-layout bindings use 0x1. hasPendingBindings() only tests for nonzero, so
      // either value marks the binding dirty.
      dirtyFlags = 0x2L;
    }
    controlBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the nested strip on the same lifecycle owner as this binding.
    controlBar.setLifecycleOwner(lifecycleOwner);
  }

  public LayoutCommonShopTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CardView cardContainer, FrameLayout frameContainer, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView imageThree,
      LayoutTimmerOfferStripBinding controlBar, RelativeLayout relativeContainer,
      ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView footerView) {
    super(bindingComponent, root, cardContainer, frameContainer, imageOne, imageTwo, imageThree, controlBar, relativeContainer, rootLayout, titleView, subtitleView, footerView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
