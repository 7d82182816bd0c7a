/*
 * Builds a data binding for a popup layout with 23 view slots. The public constructor has
 * ViewDataBinding.mapBindings fill an array from the root, using sViewsWithIds to place each id at
 * its index, and the private constructor hands eleven of those slots to the PopupP2mNewBinding
 * superclass. No variables are bound, so the only state is mDirtyFlags, kept under
 * synchronized(this): invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears
 * it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

public final class PopupP2mNewBindingImpl extends PopupP2mNewBinding
{
  /**
   * Maps each view id to its slot in the bindings array. The ids take slots 1 to 22 and slot 0
   * holds the root, which is why mapBindings is asked for 23 slots.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Replaced by 0x1 when the constructor calls invalidateAll(); both values are nonzero.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cv_cross, 1);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvMainP2m, 2);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.TopLl, 3);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imgCl, 4);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.babyImg, 5);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imgClanim, 6);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.babyBgImg, 7);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.jullaImg, 8);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.headingCl, 9);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.headingTv, 10);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bodyTv, 11);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.featuresLL, 12);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.featuresSubBodyTv, 13);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bottomll, 14);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.girlCl, 15);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.girlCv, 16);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.girlIv, 17);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.girlTv, 18);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.boyCl, 19);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.boyCv, 20);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.boyTv, 21);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.boyIv, 22);
  }

  public PopupP2mNewBindingImpl(View root) {
    // mapBindings gets no binding component and no include table. If an id is not found in the
    // inflated layout, its slot stays null, and the casts in the private constructor pass that
    // null on to the superclass field.
    this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
  }
  private PopupP2mNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's order, not slot order: slot 3 (TopLl)
    // comes first and slot 1 (cv_cross) is sixth.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the library can find it again from the view, for
    // example through DataBindingUtil.getBinding.
    setRootTag(root);
    // Called last, after the root tag is cleared and setRootTag(root) has run.
    invalidateAll();
  }
  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    // Uses the same lock as invalidateAll() and hasPendingBindings(), so clearing and setting the
    // long flag never interleave.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released. It schedules a rebind that later runs executeBindings(),
    // which sets the flag back to 0.
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts: both -1 after field initialisation and 1 after invalidateAll()
        // return true. Only executeBindings() brings the result back to false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id while storing nothing, so a caller's setVariable appears
    // to succeed and leaves the views unchanged.
    return true;
  }
}
