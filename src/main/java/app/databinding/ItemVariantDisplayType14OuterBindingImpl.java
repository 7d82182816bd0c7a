/*
 * Binds the card layout for a size chart variant display: the constructor hands ready views to
 * ItemVariantDisplayType14OuterBinding, and the overrides track one dirty flag. invalidateAll()
 * sets the flag and asks for a rebind, hasPendingBindings() reads it, and executeBindings() clears
 * it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Views come in through the constructor, which never calls invalidateAll(), so mDirtyFlags stays 0 until invalidateAll()
 * runs.
 */
public final class ItemVariantDisplayType14OuterBindingImpl extends ItemVariantDisplayType14OuterBinding {
  /**
   * Maps seven view ids to binding indexes 1 through 7, filled once by the static block below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.viewSeparationStart, 1);
    sViewsWithIds.put(R.id.rlTitle, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
    sViewsWithIds.put(R.id.titleSubTv, 4);
    sViewsWithIds.put(R.id.llSizeChartNew, 5);
    sViewsWithIds.put(R.id.tvViewSizeChart, 6);
    sViewsWithIds.put(R.id.sizeNestedRv, 7);
  }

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
        // Zero means nothing is pending. Any other value, such as the 1 that invalidateAll() sets, makes hasPendingBindings()
        // return true.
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
    // Called outside the synchronized block, so the lock is not held while the rebind is
    // requested.
    requestRebind();
  }

  public ItemVariantDisplayType14OuterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, LinearLayout sizeChartLayout,
      RelativeLayout titleLayout, RecyclerView sizeRecyclerView, TextView textView, TextView secondTextView,
      View separatorView) {
    // Passes the views through in the superclass's parameter order; no view is looked up here.
    super(bindingComponent, root, cardView, sizeChartLayout, titleLayout, sizeRecyclerView, textView,
        secondTextView, separatorView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no observed change asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted, though nothing is stored.
    return true;
  }
}
