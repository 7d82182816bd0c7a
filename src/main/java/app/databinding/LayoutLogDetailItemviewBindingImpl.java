/*
 * Binds a log detail row by looking up its own views. The public constructor calls mapBindings()
 * to collect the root and three id-tagged views and hands slots 1 to 3 to the superclass. It then
 * attaches itself to the root and invalidates. After that, invalidateAll() sets dirtyFlags to 1
 * and executeBindings() clears it to 0, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutLogDetailItemviewBindingImpl
    extends LayoutLogDetailItemviewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll()
   * sets it to 1.
   */
  public long dirtyFlags = -1L;

  public LayoutLogDetailItemviewBindingImpl(View rootView) {
    // Four slots: index 0 for the root and 1 to 3 for the ids registered in viewIdMap.
    this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 4, null, viewIdMap));
  }

  private LayoutLogDetailItemviewBindingImpl(View rootView, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException.
    super(rootView, (TextView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from the view later; the root's tag
    // is cleared just before.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  static {
    viewIdMap.put(R.id.logTitle, 1);
    viewIdMap.put(R.id.option, 2);
    viewIdMap.put(R.id.rvLog, 3);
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
