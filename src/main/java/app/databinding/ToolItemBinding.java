/*
 * Binds a tool list item layout, a root ConstraintLayout with icon, name and description views, by
 * collecting its views into an array indexed through VIEW_IDS. A dirty-flag long, guarded by
 * synchronizing on the instance, tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ToolItemBinding extends GenericBinding {

  /**
   * Maps each child view id to its slot in the bindings array, leaving slot 0 for the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.iv_tool, 1);
    VIEW_IDS.put(R.id.tv_tool_name, 2);
    VIEW_IDS.put(R.id.tv_description, 3);
  }

  /**
   * Starts at -1, with all bits set, until invalidateAll() at the end of the constructor replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  public ToolItemBinding(View root) {
    // The array holds 4 slots: the root plus the three mapped views.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, VIEW_IDS));
  }

  private ToolItemBinding(View root, Object[] bindings) {
    super(root, 0, null);
    ImageView toolIcon = (ImageView) bindings[1];
    TextView descriptionText = (TextView) bindings[3];
    TextView toolNameText = (TextView) bindings[2];

    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears the flags without writing to any view, so hasPendingBindings then returns false.
        dirtyFlags = 0;
    }
  }

  /**
   * @return True if the binding has pending, unexecuted updates.
   */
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
    // Accepts any id and value without storing either.
    return true;
  }
}
