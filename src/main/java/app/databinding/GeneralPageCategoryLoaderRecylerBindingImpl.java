/*
 * Concrete binding for the loader list. viewIds maps rvLoaderView to slot 1, and the constructor
 * hands the given RecyclerView to the parent. dirtyFlags records whether invalidateAll() has
 * requested a rebind that executeBindings() has not yet cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class GeneralPageCategoryLoaderRecylerBindingImpl extends GeneralPageCategoryLoaderRecylerBinding {
  public static final SparseIntArray viewIds;

  /**
   * Zero by default. Every read and write below holds this object's monitor.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rvLoaderView, 1);
  }

  public GeneralPageCategoryLoaderRecylerBindingImpl(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root, @NonNull RecyclerView rvLoaderView) {
    // invalidateAll() is not called here, so hasPendingBindings() returns false until it is.
    super(_bindingComponent, root, rvLoaderView);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and executeBindings() resets it to 0.
        dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id without storing anything.
    return true;
  }
}
