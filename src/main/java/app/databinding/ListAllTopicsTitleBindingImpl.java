/*
 * Binds a layout of four views. The public constructor maps the root into a four-slot array using
 * viewIdMap, and the private constructor hands those slots to the base class. No variables are
 * bound, so the dirty flag is the only state, and it is read and written under synchronized(this).
 * invalidateAll marks the flag pending and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ListAllTopicsTitleBindingImpl
    extends ListAllTopicsTitleBinding {
  /**
   * Holds three entries, slots 1 to 3. Adding an entry means raising the count passed to
   * mapBindings to match.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public ListAllTopicsTitleBindingImpl(View rootView) {
    // The count 4 covers indexes 0 to 3. Index 0 is the LinearLayout root, with no viewIdMap
    // entry.
    this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 4, null, viewIdMap));
  }

  private ListAllTopicsTitleBindingImpl(View rootView, Object[] bindings) {
    // The text view at index 2 is passed between the two line views at indexes 1 and 3.
    super(null, rootView, (LinearLayout) bindings[0], (TextView) bindings[2], (View) bindings[1],
        (View) bindings[3]);
    // Clears the root container's tag first. setRootTag and invalidateAll run only after the
    // superclass has assigned every field.
    container.setTag(null);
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
    viewIdMap.put(R.id.viewGreyLine, 1);
    viewIdMap.put(R.id.tvBadgeTitle, 2);
    viewIdMap.put(R.id.viewLine, 3);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
