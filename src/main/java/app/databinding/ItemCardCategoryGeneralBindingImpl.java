package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a category item with a card, the category image and the category name.
 */
public final class ItemCardCategoryGeneralBindingImpl extends ItemCardCategoryGeneralBinding {

  // View ids mapped to their binding indexes
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // Dirty flags of the binding
  public long dirtyFlags = -1;

  static {
    // Indexes 1 to 3 must match the positions cast from mappedViews in the constructor.
    viewIdMap.put(R.id.cvCategoryMainCard, 1);
    viewIdMap.put(R.id.ivCategory, 2);
    viewIdMap.put(R.id.tvCategoryName, 3);
  }

  /**
   * Constructor for ReferralPopupBinding to correctly bind the category view.
   *
   * @param rootView View to bind data with resource IDs
   */
  public ItemCardCategoryGeneralBindingImpl(View rootView) {
      this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, viewIdMap));
  }

  private ItemCardCategoryGeneralBindingImpl(View rootView, Object[] mappedViews) {
    // Map resource elements and their IDs in layout hierarchy
    // mappedViews is built before super because super needs its entries. The 4 passed is one more
    // than the highest index read. Index 0 must be a ConstraintLayout or its cast throws.
      super(null, rootView,
        (CardView) mappedViews[1], // Category card view
        (AppCompatImageView) mappedViews[2], // Category image
        (TextView) mappedViews[3] // Category name TextView
    );
    // Clear the tag of the root layout
    ((ConstraintLayout) mappedViews[0]).setTag(null);

    setRootTag(rootView);

    // Mark all bindings dirty
    invalidateAll();
  }

  /**
   * Any nonzero value counts as pending. Access is synchronized because writes to a plain long are
   * not atomic across threads.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * The initial -1 is nonzero, so this is already true before O first runs.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  /**
   * Setting 1 marks the binding pending. S is called after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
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
