/*
 * Binds a layout made of a container, an icon image and a heading text view, and has no data
 * variables to apply. The constructor looks up the three views, marks the binding dirty and asks
 * for a rebind; executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class IconHeadingBinding
    extends IconTextBinding2 {
  /**
   * Maps the icon and heading view ids to slots 1 and 2 of the array that mapBindings fills; the
   * constructor reads slot 0 as the container.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public IconHeadingBinding(View rootView) {
    this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 3, null, viewIdMap));
  }

  private IconHeadingBinding(View rootView, Object[] bindings) {
    super(rootView, (TextView) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], null);
    this.containerLayout.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings resets it to
      // zero.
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
    viewIdMap.put(R.id.iconIv, 1);
    viewIdMap.put(R.id.heading, 2);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted without storing its value.
    return true;
  }
}
