/*
 * Concrete binding for the article heading item, which has no variables or observed fields, so its
 * binding state is a single dirty flag. invalidateAll sets the flag and asks the base for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. All three take the lock on
 * this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Starts at 0, unlike the bindings that start at -1, so M reports clean until O is called.
 */
public final class ItemArticleHeadingsBindingImpl
    extends ItemArticleHeadingsBinding {
  /**
   * Maps the ivDot and tvHeading ids to slots 1 and 2. The static block below fills it, and
   * nothing in this class reads it.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags;

  public ItemArticleHeadingsBindingImpl(View rootView,
      TextView titleView, ConstraintLayout rootLayout,
      androidx.databinding.DataBindingComponent bindingComponent) {
    super(rootView, titleView, rootLayout, bindingComponent);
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
    viewIdMap.put(R.id.ivDot, 1);
    viewIdMap.put(R.id.tvHeading, 2);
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
