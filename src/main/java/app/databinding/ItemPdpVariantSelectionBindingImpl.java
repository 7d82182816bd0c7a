/*
 * Builds the variant-selection binding straight from a root view. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into an array of eight slots. The private one
 * casts those slots into the base class's fields, tags the root with this binding and marks
 * everything dirty. The dirty flag, guarded by the instance lock, is shared by invalidateAll,
 * hasPendingBindings and executeBindings, which binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemPdpVariantSelectionBindingImpl extends ItemPdpVariantSelectionBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBottomPopupDissmiss, 1);
    sViewsWithIds.put(R.id.mainNew, 2);
    sViewsWithIds.put(R.id.pdpCl, 3);
    sViewsWithIds.put(R.id.title1, 4);
    sViewsWithIds.put(R.id.subtitle1, 5);
    sViewsWithIds.put(R.id.view1, 6);
    sViewsWithIds.put(R.id.rvVariantNew, 7);
  }

  // non-zero while bindings are pending
  public long mDirtyFlags = -1;

  public ItemPdpVariantSelectionBindingImpl(View root) {
    // Slots 1 to 7 are filled through the id table and slot 0 is read back as the root
    // RelativeLayout; no binding component and no included layouts are passed.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private ItemPdpVariantSelectionBindingImpl(View root, Object[] bindings) {
    // Slots go to fields as 1 imageView, 2 container, 7 recyclerView, 5 primaryText, 4
    // secondaryText and 6 dividerView, so primaryText gets subtitle1 and secondaryText gets
    // title1. A view of another type in any slot fails its cast with ClassCastException.
    super(null, root, (ImageView) bindings[1], (ConstraintLayout) bindings[2],
        (RecyclerView) bindings[7], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4], (View) bindings[6]);
    // pdpCl is only type-checked; this binding does not keep it
    ConstraintLayout pdpCl = (ConstraintLayout) bindings[3];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding as a tag on the root so it can be found from that view later.
    setRootTag(root);
    // Replaces the initial -1 with 1 and requests the first rebind.
    invalidateAll();
  }

  // nothing to bind; only clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no field change asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and keeps nothing.
    return true;
  }
}
