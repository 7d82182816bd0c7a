/*
 * Tracks whether the category filter views need a rebind through one dirtyFlags value.
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it to 0, and
 * hasPendingBindings() reports true only while it is nonzero. No view content is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentCategoryFilterBindingImpl extends FragmentCategoryFilterBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rvItem, 1);
    viewIds.put(R.id.gradientCl, 2);
    viewIds.put(R.id.arrowAnim, 3);
    viewIds.put(R.id.nameTv, 4);
  }
  // variables
  public long dirtyFlags;

  /**
   * The views arrive ready-made and the constructor doesn't call O. So dirtyFlags stays at its
   * default 0, and M returns false until O runs.
   */
  public FragmentCategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView arrowAnim, ConstraintLayout gradientCl, AppCompatTextView nameTv, ConstraintLayout rootLayout, RecyclerView rvItem) {
    super(bindingComponent, root, arrowAnim, gradientCl, nameTv, rootLayout, rvItem);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; 1 is the only value stored here besides the 0 that
      // executeBindings() writes.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed here, so a change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
}
