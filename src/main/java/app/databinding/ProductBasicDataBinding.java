/*
 * Binds a product card layout through the androidx data binding library and hands its views to the
 * LoaderCardBinding superclass, but binds no variables or observable fields. The static
 * sViewsWithIds table gives each view id a slot index. The public constructor has mapBindings fill
 * an array by those slots. The private constructor casts chosen slots to the superclass fields,
 * then invalidateAll marks the binding dirty and requests a rebind, which executeBindings answers
 * by clearing mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

public final class ProductBasicDataBinding extends LoaderCardBinding
{
  /**
   * Maps view ids to slot indices 1 to 22; slot 0 is left for the layout root, which the
   * constructor reads as bindings[0].
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Replaced by 0x1 when the constructor calls invalidateAll(); both values are nonzero, so hasPendingBindings() reports
   * pending work.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.basicData, 1);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.image_basic_data, 2);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.banner_vp, 3);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ll_page_indicator, 4);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.productName, 5);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.currencyTv, 6);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.priceTv, 7);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.strikedTv, 8);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.aboveView, 9);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainRl, 10);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainRatingLl, 11);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ratingTv, 12);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ratingIv, 13);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.textRatingTv, 14);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.centreView, 15);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainCompatLl, 16);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.compatIv, 17);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.compatTv, 18);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bottomView, 19);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.loaderData, 20);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.loaderIv, 21);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.image_icon, 22);
  }

  public ProductBasicDataBinding(View root) {
    // The count 23 is the array size: the highest slot, 22, plus one for slot 0, so adding a slot
    // to the table means raising it.
    this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
  }
  private ProductBasicDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order (slot 9 comes
    // first, slot 3 second), and a cast throws ClassCastException if the layout holds a different
    // view type.
    super(bindingComponent, root
        , (View) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (View) bindings[19]
        , (View) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[20]
        , (com.elyeproj.loaderviewlibrary.LoaderImageView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root view's tag so it can be found again from the view.
    setRootTag(root);
    // Called last, after the root tag is cleared and setRootTag(root) has run.
    invalidateAll();
  }
  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  /**
   * Sets the single dirty bit under the lock, then calls requestRebind after releasing it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  /**
   * Reads the flags under the same lock as the writers, so this stays true from construction until
   * executeBindings runs.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No observable fields are registered, so every change notice is reported as unhandled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for any id while storing nothing, so a caller sees every variable as accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
