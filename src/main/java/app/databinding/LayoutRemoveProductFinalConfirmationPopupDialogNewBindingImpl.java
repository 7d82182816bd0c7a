/*
 * Concrete binding for the remove-product confirmation popup that binds no data. Its only state is
 * a dirty flag: invalidateAll() sets it to 1, executeBindings() clears it, and
 * hasPendingBindings() reads it under the same lock.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

public final class LayoutRemoveProductFinalConfirmationPopupDialogNewBindingImpl extends LayoutRemoveProductFinalConfirmationPopupDialogNewBinding
{
  /**
   * Maps eight view ids to indices 1 through 8, filled once when the class loads.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Starts at 0 and this constructor never calls invalidateAll(), so hasPendingBindings() reports nothing pending until invalidateAll() has
   * run.
   */
  public long mDirtyFlags;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.maincl, 1);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvProductImage, 2);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.productIv, 3);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.removeTv, 4);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tipTv, 5);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bottomll, 6);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNoRemoveOffer, 7);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvStayOn, 8);
  }
  
  
  public LayoutRemoveProductFinalConfirmationPopupDialogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView productIv, androidx.appcompat.widget.AppCompatTextView removeTv, Button tvNoRemoveOffer, Button tvStayOn) {
    // Argument order fixes which field gets which view: productIv becomes iconView, removeTv
    // becomes labelText, tvNoRemoveOffer becomes primaryButton and tvStayOn becomes
    // secondaryButton.
    super(bindingComponent, root, productIv, removeTv, tvNoRemoveOffer, tvStayOn
      );
    
  }
  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block ends, so scheduling the rebind does not hold this
    // object's monitor.
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
}
