/*
 * Maps one layout's views and five included bindings into an array of slots, then keeps those
 * nested bindings in step with this one. The static tables tell mapBindings where each include and
 * each id'd view goes; the private constructor casts the slots and registers the includes.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner all visit the five
 * includes in one order: title bar, offer strip, sticky strip, CTA strip, loading layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityCartAndOrderSummaryBindingImpl extends ActivityCartAndOrderSummaryBinding {

  /**
   * Three includes sit under slot 0, and one each under slots 1 and 2. Their binding slots 3 to 7
   * must match the casts in the constructor.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  /**
   * Ids whose views the constructor casts directly: slots 8 and 9 become the two CardViews, slot
   * 10 the recycler.
   */
  public static final SparseIntArray viewIds;
  static {
    // 11 matches the count passed to Q and is one above the highest view index, 10.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(0, new String[] {"layout_common_shop_title_bar", "layout_cart_cta_strip", "layout_loading_anim"}, new int[] {3, 6, 7}, new int[] {R.layout.layout_common_shop_title_bar, R.layout.layout_cart_cta_strip, R.layout.layout_loading_anim});
    includes.setIncludes(1, new String[] {"layout_common_new_cardview_offer_strip"}, new int[] {4}, new int[] {R.layout.layout_common_new_cardview_offer_strip});
    includes.setIncludes(2, new String[] {"layout_sticky_offer_strip"}, new int[] {5}, new int[] {R.layout.layout_sticky_offer_strip});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cvNewOfferStrip, 8);
    viewIds.put(R.id.layoutStickyOfferStrip, 9);
    viewIds.put(R.id.rvCartAndOrderSummary, 10);
  }
  // variables
  public long dirtyFlags = -1;

  public ActivityCartAndOrderSummaryBindingImpl(View root) {
    // mapBindings walks the root once and returns the 11-slot array that the private constructor
    // consumes.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, includes, viewIds));
  }

  // views mapped once from the layout, indexed as in the tables above
  private ActivityCartAndOrderSummaryBindingImpl(View root, Object[] bindings) {
    // Slots 0, 1 and 2 are plain layouts, 3 to 7 are included bindings, and 8 to 10 are views
    // found by id.
    super(null, root, (CardView) bindings[8], (LayoutCommonNewCardviewOfferStripBinding) bindings[4], (LayoutCartCtaStripBinding) bindings[6], (LayoutCommonShopTitleBarBinding) bindings[3], (LayoutLoadingAnimBinding) bindings[7], (CardView) bindings[9], (ConstraintLayout) bindings[0], (RecyclerView) bindings[10], (LayoutStickyOfferStripBinding) bindings[5]);
    // The null guards let construction finish when a slot was not mapped; setContainedBinding ties
    // each include to this binding.
    if (this.firstHolder != null) {
      setContainedBinding(this.firstHolder);
    }
    if (this.secondHolder != null) {
      setContainedBinding(this.secondHolder);
    }
    if (this.thirdHolder != null) {
      setContainedBinding(this.thirdHolder);
    }
    if (this.fourthHolder != null) {
      setContainedBinding(this.fourthHolder);
    }
    // bottomLayout is slot 0; it and slots 1 and 2 have their lookup tags cleared before
    // setRootTag tags the root with this binding.
    this.bottomLayout.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    if (this.footerHolder != null) {
      setContainedBinding(this.footerHolder);
    }
    setRootTag(root);
    // Runs last because it calls into all five includes, which the super call has just assigned.
    invalidateAll(); // bind all
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared under the lock; the includes then run outside it, as this binding has no
      // expressions of its own.
      dirtyFlags = 0;
    }
    executeBindingsOn(thirdHolder);
    executeBindingsOn(firstHolder);
    executeBindingsOn(footerHolder);
    executeBindingsOn(secondHolder);
    executeBindingsOn(fourthHolder);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Queried only after the lock is released; the first pending include ends the check.
    if(thirdHolder.hasPendingBindings()) {
      return true;
    }
    if(firstHolder.hasPendingBindings()) {
      return true;
    }
    if(footerHolder.hasPendingBindings()) {
      return true;
    }
    if(secondHolder.hasPendingBindings()) {
      return true;
    }
    if(fourthHolder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 32 is 1 << 5; any nonzero value reads as pending in hasPendingBindings.
      dirtyFlags = 32;
    }
    thirdHolder.invalidateAll();
    firstHolder.invalidateAll();
    footerHolder.invalidateAll();
    secondHolder.invalidateAll();
    fourthHolder.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    thirdHolder.setLifecycleOwner(lifecycleOwner);
    firstHolder.setLifecycleOwner(lifecycleOwner);
    footerHolder.setLifecycleOwner(lifecycleOwner);
    secondHolder.setLifecycleOwner(lifecycleOwner);
    fourthHolder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing anything.
    return true;
  }
}
