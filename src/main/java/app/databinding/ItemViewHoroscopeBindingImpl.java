/*
 * Concrete horoscope item binding whose only state is a single dirty flag. invalidateAll() sets
 * mDirtyFlags to 1 and requests a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() reports whether it is non-zero, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Three ids map to slots 1 through 3. The views are passed in through the constructor.
 */
public final class ItemViewHoroscopeBindingImpl extends ItemViewHoroscopeBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivSignImage, 1);
    sViewsWithIds.put(R.id.tvSignName, 2);
    sViewsWithIds.put(R.id.tvSignDate, 3);
  }

  /**
   * There is no initializer, and the constructor does not call invalidateAll(), so a new binding
   * starts with nothing pending.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * signDate comes before signName. Both are TextViews, so a swapped call still compiles and binds
   * the wrong fields.
   */
  public ItemViewHoroscopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView signImageView,
      LinearLayout signLayout, TextView signDateTextView, TextView signNameTextView) {
    // The superclass assigns by position, so signDateTextView becomes titleText and
    // signNameTextView becomes subtitleText.
    super(bindingComponent, root, signImageView, signLayout, signDateTextView, signNameTextView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
