/*
 * Concrete binding for an FAQ row: five ids map to indices 1 to 5, and the constructor forwards
 * five views to ItemFaqsBinding. A dirty flag, set by invalidateAll() and cleared by
 * executeBindings(), drives hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final
class ItemFaqsBindingImpl extends ItemFaqsBinding {

  public static final SparseIntArray viewIds;
  /**
   * Starts at 0 because the constructor does not invalidate.
   */
  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.clMoreInfo, 1);
    viewIds.put(R.id.tvTitle, 2);
    viewIds.put(R.id.ivArrow, 3);
    viewIds.put(R.id.tvBody, 4);
    // The last id comes from another package's R class, not the app's own.
    viewIds.put(com.landeno.dalnolor.R.id.view, 5);
  }

  public ItemFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clMoreInfo,
    AppCompatImageView ivArrow, TextView tvBody, TextView tvTitle, View view) {
    // By position, clMoreInfo becomes rootLayout, tvBody becomes titleText and tvTitle becomes
    // subtitleText in the base class.
    super(bindingComponent, root, clMoreInfo, ivArrow, tvBody, tvTitle, view);
  }

  @Override
  public final void executeBindings() {
      synchronized (this) {
          dirtyFlags = 0L;
      }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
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
