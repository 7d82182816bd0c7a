/*
 * Maps nine slots out of an inflated grid layout, passes eight of them to
 * ViewHorizontalCategoryGridBinding, and tracks one dirty flag under this object's monitor. The
 * constructor clears slot 0's tag, attaches the binding to the root and calls invalidateAll().
 * That leaves mDirtyFlags at 1 with a rebind requested. executeBindings() only resets the flag to
 * 0, and setVariable() and onFieldChange() keep no state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final  class ViewHorizontalCategoryGridBindingImpl extends  ViewHorizontalCategoryGridBinding{
  /**
   * Starts with every bit set. The constructor's invalidateAll() call then replaces this with 1.
   */
  public  long mDirtyFlags = -1L;

  public static final  SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewClassMap = new SparseIntArray();
    // The table is filled through viewClassMap after this line; both names refer to the same
    // object, so every entry ends up in sViewsWithIds.
    sViewsWithIds = viewClassMap;
viewClassMap.put(R.id.cvCategory1, 1);
        viewClassMap.put(R.id.clCategory1, 2);
        viewClassMap.put(R.id.bannerImg1, 3);
        viewClassMap.put(R.id.categoryTv1, 4);
        viewClassMap.put(R.id.cvCategory2, 5);
        viewClassMap.put(R.id.clCategory2, 6);
        viewClassMap.put(R.id.bannerImg2, 7);
        viewClassMap.put(R.id.categoryTv2, 8);
  }

  public ViewHorizontalCategoryGridBindingImpl(View root) {
   // Nine slots: the ids in sViewsWithIds fill 1 to 8, and slot 0 is not in the table.
   this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

  // Takes the views mapped once from the root and hands them to the parent.
  private ViewHorizontalCategoryGridBindingImpl(View root, Object[] bindings) {
    // Slots are interleaved by pair: 3 and 7 are the images, 4 and 8 the text views, 2 and 6 the
    // layouts, and 1 and 5 the cards.
    super(null, root,(AppCompatImageView) bindings[3],(AppCompatImageView) bindings[7],(TextView) bindings[4],(TextView) bindings[8],(ConstraintLayout) bindings[2],(ConstraintLayout) bindings[6],(CardView) bindings[1],(CardView) bindings[5]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            rootLayout.setTag(null);
              
        // invalidateAll() runs last, after the root tag is cleared and the views are in place.
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
