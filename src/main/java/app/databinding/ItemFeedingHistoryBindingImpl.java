/*
 * Concrete binding for a feeding-history row that passes four views to its parent and keeps one
 * dirty flag under the instance lock. invalidateAll() sets the flag and requests a rebind,
 * hasPendingBindings() reads it, and executeBindings() clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemFeedingHistoryBindingImpl extends ItemFeedingHistoryBinding {
  /**
   * Maps each view id to an index from 1 to 4; the id for index 2 is read from a different R class
   * than the other three.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.feedImage, 1);
    viewIdMap.put(com.razorpay.R.id.message, 2);
    viewIdMap.put(R.id.date, 3);
    viewIdMap.put(R.id.menuImage, 4);
  }

  /**
   * Starts at 0, and this constructor does not call invalidateAll(), so hasPendingBindings() reports nothing pending until invalidateAll()
   * runs.
   */
  public long dirtyFlags;

  public ItemFeedingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      TextView date, AppCompatImageView feedImage, AppCompatImageView menuImage, WebView message) {
    super(bindingComponent, root, date, feedImage, menuImage, message);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }

  }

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
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for every id and stores nothing, so setting a variable never changes the views or
   * the dirty flag.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
