/*
 * Binds the product page layout. Its 27 slots hold the root at 0, a toolbar include at 2 nested
 * under the view in slot 1, a loading animation include at 3 and 23 id'd views at 4 to 26, all
 * cast in the constructor into the parent's fields. Both includes are linked as contained
 * bindings. executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * options before loadingAnim. No variables are held, so mDirtyFlags only records whether a rebind
 * is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ActivityPdpInfographicBindingImpl extends ActivityPdpInfographicBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 27 matches the count given to mapBindings and covers the highest slot, 26.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
    // The first argument is the parent slot: the loading include sits directly under the root
    // (slot 0) and fills slot 3.
    sIncludes.setIncludes(0, new String[] {"layout_loading_anim"},
        new int[] {3},
        new int[] {R.layout.layout_loading_anim});
    // The toolbar include's parent is the view in slot 1, not the root. The include fills slot 2,
    // and slot 1 has no entry in sViewsWithIds.
    sIncludes.setIncludes(1, new String[] {"layout_pdp_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_pdp_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvPdpMain, 4);
    sViewsWithIds.put(R.id.tvFormSubmitSuccessfull, 5);
    sViewsWithIds.put(R.id.pdpBottomButton, 6);
    sViewsWithIds.put(R.id.pdpAddCartLl, 7);
    sViewsWithIds.put(R.id.pdpAddCartBt, 8);
    sViewsWithIds.put(R.id.addToCartTv, 9);
    sViewsWithIds.put(R.id.pdpBuyNowBt, 10);
    sViewsWithIds.put(R.id.buyNowTv, 11);
    sViewsWithIds.put(R.id.pdpOutStockRl, 12);
    sViewsWithIds.put(R.id.tvOutStock, 13);
    sViewsWithIds.put(R.id.clServiceCTAS, 14);
    sViewsWithIds.put(R.id.clChatCTA, 15);
    sViewsWithIds.put(R.id.chatIcon, 16);
    sViewsWithIds.put(R.id.clServiceCTA, 17);
    sViewsWithIds.put(R.id.tvServiceCta, 18);
    sViewsWithIds.put(R.id.pdpBottomCart, 19);
    sViewsWithIds.put(R.id.goToCartTv, 20);
    sViewsWithIds.put(R.id.customToolbar, 21);
    sViewsWithIds.put(R.id.rlPdpBack, 22);
    sViewsWithIds.put(R.id.rlPdpSearch, 23);
    sViewsWithIds.put(R.id.rlPdpCart, 24);
    sViewsWithIds.put(R.id.ivPdpCart, 25);
    sViewsWithIds.put(R.id.tvCartPdpCount, 26);
  }

  /**
   * Starts at -1 so the binding is pending from creation; invalidateAll sets 4 and executeBindings
   * sets 0.
   */
  public long mDirtyFlags = -1;

  public ActivityPdpInfographicBindingImpl(View root) {
    // The same 27 and tables must be used here, or the casts below read the wrong slots.
    this(root, ViewDataBinding.mapBindings(null, root, 27, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the super constructor
  private ActivityPdpInfographicBindingImpl(View root, Object[] bindings) {
    // Parent parameter order differs from slot order. For example, slot 9 (addToCartTv) is the
    // first argument, and slot 1, which holds the toolbar include, is the ConstraintLayout just
    // after the two include bindings.
    super(null, root, (TextView) bindings[9], (TextView) bindings[11], (ImageView) bindings[16],
        (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[17],
        (ConstraintLayout) bindings[14], (RelativeLayout) bindings[21], (TextView) bindings[20],
        (LayoutLoadingAnimBinding) bindings[3], (LayoutPdpToolbarBinding) bindings[2],
        (ConstraintLayout) bindings[1], (RelativeLayout) bindings[8], (LinearLayout) bindings[7],
        (ConstraintLayout) bindings[6], (LinearLayout) bindings[19], (RelativeLayout) bindings[10],
        (RelativeLayout) bindings[12], (RelativeLayout) bindings[22], (RelativeLayout) bindings[24],
        (RelativeLayout) bindings[23], (RecyclerView) bindings[4], (TextView) bindings[26],
        (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[18]);
    // Both includes are linked before invalidateAll below, which invalidates them as well.
    if (loadingAnim != null) {
      setContainedBinding(loadingAnim);
    }
    if (options != null) {
      setContainedBinding(options);
    }
    // Clears the tags on contentContainer and the root after mapping.
    contentContainer.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(options);
    executeBindingsOn(loadingAnim);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Any nonzero value counts as pending; the bit chosen is not tested anywhere in this
        // class.
        mDirtyFlags = 0x4L;
    }
    options.invalidateAll();
    loadingAnim.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This runs only when this binding's own flags are clear, and options is asked before
    // loadingAnim.
    if (options.hasPendingBindings()) {
      return true;
    }
    if (loadingAnim.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Both includes get the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    options.setLifecycleOwner(lifecycleOwner);
    loadingAnim.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
