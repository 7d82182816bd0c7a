/*
 * A concrete binding for the status item. The constructor forwards a component, a root and six
 * views straight to the base class, and dirtyFlags records whether a rebind is pending. The
 * constructor does not call mapBindings, setRootTag or invalidateAll. So dirtyFlags starts at 0,
 * and hasPendingBindings() is false until invalidateAll() is called. With no variables,
 * executeBindings() only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding implementation for a timeline item layout.
 */
public final class ItemOrderFaqDetailStatusBindingImpl extends ItemOrderFaqDetailStatusBinding {

  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    initializeViewMappings();
  }

  /** Pending-rebind flags; zero when no rebind is pending. */
  public long dirtyFlags;

  /**
   * Maps each view resource id to its index in the bindings array.
   */
  private static void initializeViewMappings() {
    viewsWithIds.put(R.id.viewLineDetail, 1);
    viewsWithIds.put(R.id.ivTopCircleDetail, 2);
    viewsWithIds.put(R.id.tvHeading, 3);
    // This id comes from a different R class than the other four. A SparseIntArray keeps one index
    // per key, so if two ids were equal, the later put would replace the earlier one.
    viewsWithIds.put(com.landeno.dalnolor.R.id.tvDate, 4);
    viewsWithIds.put(R.id.tvDescription, 5);
  }

  public ItemOrderFaqDetailStatusBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clHeader, AppCompatImageView ivDoctorImageProfile, TextView title,
      TextView date, TextView description, View viewLineDetail) {
    // Arguments are forwarded by position. clHeader ends up as headerLayout, ivDoctorImageProfile
    // as iconImage, and viewLineDetail as dividerView.
    super(_bindingComponent, _root, clHeader, ivDoctorImageProfile, title, date, description, viewLineDetail);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is all that marks the rebind as done.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending. After invalidateAll() this is 1, and after
      // executeBindings() it is 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets the flag inside the lock, then calls requestRebind() after the lock is released.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never dirties the binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id, because there are no variables to reject.
    return true;
  }
}
