/*
 * Tracks a pending rebind with one flag: invalidateAll() raises it to 1 and asks the base class to
 * rebind, executeBindings() drops it to 0 and writes nothing to the views, and
 * hasPendingBindings() reports it. A static table assigns seven layout ids to slots 1 to 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Views come through the constructor, and the dirty flag starts at 0 until invalidateAll() sets it.
 */
public final class BottomSheetProductSelectionBindingImpl extends BottomSheetProductSelectionBinding {
  /**
   * Keys are layout resource ids and values are slots 1 to 7, one per id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivDissmiss, 1);
    sViewsWithIds.put(R.id.llBogoBottomSheet, 2);
    sViewsWithIds.put(R.id.tvHeading, 3);
    sViewsWithIds.put(R.id.tvBody, 4);
    sViewsWithIds.put(R.id.llViewAll, 5);
    sViewsWithIds.put(R.id.tvCtaText, 6);
    sViewsWithIds.put(R.id.rvProducts, 7);
  }

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing under the lock pairs with the locked read in hasPendingBindings() and the
        // locked write in invalidateAll().
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that executeBindings() and invalidateAll() write with, so a reader on another thread sees
        // the latest value.
        if (mDirtyFlags == 0L) {
            // Any nonzero value, not only 1, falls through to the pending result below.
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
    // Called outside the lock, so scheduling the rebind never happens while this binding's monitor
    // is held.
    requestRebind();
  }

  /**
   * Arguments pass straight through by position: dismissImageView becomes image, layout becomes
   * linearContainer, productsRecyclerView becomes recyclerView, and bodyTextView, ctaTextView,
   * headingTextView become textOne, textTwo, textThree.
   */
  public BottomSheetProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView dismissImageView,
      LinearLayout layout, RecyclerView productsRecyclerView, TextView bodyTextView, TextView ctaTextView,
      TextView headingTextView) {
    super(bindingComponent, root, dismissImageView, layout, productsRecyclerView, bodyTextView, ctaTextView,
        headingTextView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id while storing nothing.
    return true;
  }
}
