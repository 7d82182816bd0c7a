/*
 * Builds the category filter binding from an inflated view. It maps the root and thirteen
 * id-tagged views into a fourteen-slot array, then passes twelve of them and a null to the base
 * constructor. It uses the same ids as ItemCategoryFilterBindingImpl but at different slot
 * numbers, so the map and the casts in this class must change together. invalidateAll sets the
 * single dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCategoryFilterBindingHiImpl
    extends ItemCategoryFilterBinding {
  /**
   * This initializer runs before the static block further down, so the map exists when that block
   * fills it. Both finish before any constructor calls mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public ItemCategoryFilterBindingHiImpl(View rootView) {
    this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 14, null, viewIdMap));
  }

  private ItemCategoryFilterBindingHiImpl(View rootView, Object[] bindings) {
    // Worked mapping: mTitleText gets slot 6 (tvHeading), mPriceText slot 4 (tvSubHeading) and
    // mAvatarImage slot 8 (ivTitleDegreeIcon). mBottomLayout gets null, so no field keeps the root
    // in slot 0.
    super(null, rootView, (AppCompatImageView) bindings[1], (CardView) bindings[12], (ImageView) bindings[8],
        (View) bindings[3], (ConstraintLayout) bindings[2], null, (RecyclerView) bindings[11],
        (RecyclerView) bindings[10], (AppCompatImageView) bindings[9], (TextView) bindings[6],
        (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[13]);
    // Type check for a view that the base binding does not keep.
    ConstraintLayout headingView = (ConstraintLayout) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag was cleared through the array because no base field holds it. setRootTag then
    // stores this binding on that view.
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
    // Here headingView is slot 5 and tvSubHeading slot 4; ItemCategoryFilterBindingImpl uses 4 and
    // 8 for the same ids.
    viewIdMap.put(R.id.bgImageView, 1);
    viewIdMap.put(R.id.mainCl, 2);
    viewIdMap.put(R.id.lineRed, 3);
    viewIdMap.put(R.id.tvSubHeading, 4);
    viewIdMap.put(R.id.headingView, 5);
    viewIdMap.put(R.id.tvHeading, 6);
    viewIdMap.put(R.id.tvHeadingHome, 7);
    viewIdMap.put(R.id.ivTitleDegreeIcon, 8);
    viewIdMap.put(R.id.tvBgImageView, 9);
    viewIdMap.put(R.id.rvFilters, 10);
    viewIdMap.put(R.id.rvCategories, 11);
    viewIdMap.put(R.id.cvViewAll, 12);
    viewIdMap.put(R.id.tvViewAll, 13);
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
