/*
 * Concrete header-item binding that hands eleven views by position to the base constructor and
 * holds its own rebind state in a single dirtyFlags word, read and written inside
 * synchronized(this). The static viewIdMap table is filled once with thirteen view ids mapped to
 * indices 1 through 13.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding that keeps no views of its own. Every view goes straight to
 * ItemMultipleItemCurlHeaderViewBinding.
 */
public final class ItemMultipleItemCurlHeaderViewBindingImpl extends ItemMultipleItemCurlHeaderViewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.mainCl, 1);
    viewIdMap.put(R.id.headingCl, 2);
    viewIdMap.put(R.id.imageHelp, 3);
    viewIdMap.put(R.id.tvHeading, 4);
    viewIdMap.put(R.id.tvSubHeading, 5);
    viewIdMap.put(R.id.backGroundView, 6);
    viewIdMap.put(R.id.clRecyclerView, 7);
    viewIdMap.put(R.id.tvBgImageView, 8);
    viewIdMap.put(R.id.gradientLayout, 9);
    viewIdMap.put(R.id.rvNestedView, 10);
    viewIdMap.put(R.id.cvViewAll, 11);
    viewIdMap.put(R.id.tvViewAll, 12);
    viewIdMap.put(R.id.ivArrow, 13);
  }

  /**
   * Zero means nothing is pending; invalidateAll() sets it to 1 and executeBindings() resets it to
   * 0.
   */
  public long dirtyFlags;

  public ItemMultipleItemCurlHeaderViewBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final View arrow, final CardView cvViewAll,
      final LinearLayout gradientLayout, final ConstraintLayout mainCl, final ImageView image,
      final AppCompatImageView imageHelp, final ConstraintLayout ivArrow,
      final RecyclerView rvNestedView, final AppCompatTextView tvHeading,
      final AppCompatTextView tvSubHeading, final TextView tvViewAll) {
    // Position decides the field: arrow becomes spacerView, cvViewAll cardView, mainCl
    // contentLayout, ivArrow (a ConstraintLayout) ctaLayout, rvNestedView listRecycler, and
    // tvViewAll captionText.
    super(bindingComponent, root, arrow, cvViewAll, gradientLayout, mainCl, image, imageHelp, ivArrow, rvNestedView, tvHeading, tvSubHeading, tvViewAll);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass; no view is written.
        dirtyFlags = 0x0L;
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
        // Setting the flag first means the requested rebind sees hasPendingBindings() as true.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field update ever causes a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable without storing it.
    return true;
  }
}
