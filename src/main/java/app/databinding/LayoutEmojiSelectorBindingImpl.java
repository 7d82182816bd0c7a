/*
 * Holds the emoji list's binding and one dirty flag that invalidateAll() sets,
 * hasPendingBindings() reads and executeBindings() clears, each under this object's monitor.
 * executeBindings() writes nothing to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutEmojiSelectorBindingImpl extends LayoutEmojiSelectorBinding {
  public static final SparseIntArray viewIds;

  /**
   * Starts at 0. I, M and O touch it only while holding this object's monitor.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    // Maps the list's view id to slot 1, the only mapped view.
    viewIds.put(R.id.rvEmoji, 1);
  }

  public LayoutEmojiSelectorBindingImpl(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root, @NonNull RecyclerView rvEmoji) {
    super(_bindingComponent, root, rvEmoji);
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
        dirtyFlags = 0x1L;
    }

    // Called after the lock is released, so the rebind request never runs while holding this
    // monitor.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted and its value dropped, so the flag stays unchanged.
    return true;
  }
}
