/*
 * Concrete binding for a CardView-rooted layout holding a ConstraintLayout and two TextViews; no
 * variables are bound, so only a dirty flag is tracked. VIEW_IDS places each child id in slots 1
 * to 3 of the array mapBindings builds, the constructor casts those slots into the superclass, and
 * invalidateAll() keeps the binding pending until executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpCompatibilityBindingImpl extends ItemPdpCompatibilityBinding {
  /**
   * -1 makes hasPendingBindings() true from the start; the constructor's invalidateAll() then
   * replaces it with 1.
   */
  public long dirtyFlags = -1L;

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.clSutableForMain, 1);
    VIEW_IDS.put(R.id.tvTitle, 2);
    VIEW_IDS.put(R.id.tvBody, 3);
  }

  public ItemPdpCompatibilityBindingImpl(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, VIEW_IDS));
  }
  private ItemPdpCompatibilityBindingImpl(View root, Object[] bindings) {
    // Slot 3 (tvBody) becomes the base's first TextView, labelTextOne, and slot 2 (tvTitle) its
    // second, labelTextTwo.
    super(root
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , null
      );
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // Clears the dirty flags; this layout has no variables to bind
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // Tells whether a rebind is still pending
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  // Marks everything dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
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
