/*
 * Concrete binding for the label row: it holds only a dirty flag, guarded by the instance lock,
 * which invalidateAll sets to 1 and executeBindings clears without touching any view.
 * hasPendingBindings reads that flag, so it reports true only between an invalidateAll call and
 * the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final
class ViewCustomPostBindingImpl extends ViewCustomPostBinding {

  public static final SparseIntArray viewIds;

  /**
   * Starts at 0, and the constructor does not call O, so M is false until O sets it to 1.
   */
  public long dirtyFlags;

  static {
    // Three ids map to slots 1 to 3.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.prdCv, 1);
    viewIds.put(R.id.prdImg, 2);
    viewIds.put(R.id.prdName, 3);
  }

  public ViewCustomPostBindingImpl(View root, TextView textView, AppCompatImageView imageView, ConstraintLayout layout, androidx.databinding.DataBindingComponent bindingComponent) {
    super(root, textView, imageView, layout, bindingComponent);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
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
      dirtyFlags = 1;
    }
    // requestRebind runs after the synchronized block ends, so the lock is not held while the
    // rebind is scheduled.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and nothing is stored.
    return true;
  }
}
