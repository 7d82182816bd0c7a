/*
 * Tracks whether the cart filler section's binding has pending work, using one flag word read and
 * written under this object's lock. invalidateAll() marks the binding dirty and asks the base
 * class to rebind. hasPendingBindings() reads the flag, and executeBindings() only clears it,
 * because this layout feeds no variables or observable fields into its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCartFillerSectionBindingImpl extends LayoutCartFillerSectionBinding {

  /**
   * Maps five layout view ids to binding indexes 1 to 5. The constructor here receives its views
   * as arguments and does not read this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headingCl, 1);
    sViewsWithIds.put(R.id.ivCartFillerTruck, 2);
    sViewsWithIds.put(R.id.tvCartFillerHeading, 3);
    sViewsWithIds.put(R.id.tvCartFillerBody, 4);
    sViewsWithIds.put(R.id.rvCartFiller, 5);
  }

  /**
   * Nonzero while a change is pending. executeBindings() zeroes it and invalidateAll() sets it to 0x1.
   */
  public long mDirtyFlags;

  public LayoutCartFillerSectionBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final ImageView close, final RecyclerView rvMore,
      final TextView tvCartFillerBody, final TextView tvCartFillerHeading) {
    super(bindingComponent, root, close, rvMore, tvCartFillerBody, tvCartFillerHeading);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flag is set inside the lock, while requestRebind() is called after the lock is released.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no field change leads to a rebind, since this layout binds no
    // observable fields.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id and ignores the value, so any variable a caller sets is
    // reported as accepted.
    return true;
  }
}
