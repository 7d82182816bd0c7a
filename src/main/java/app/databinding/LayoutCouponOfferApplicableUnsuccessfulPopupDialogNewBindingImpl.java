/*
 * Binding for the unsuccessful-offer popup that keeps one dirty flag and a static table of twelve
 * view ids mapped to slots 1 to 12. The constructor forwards its views to the base class.
 * invalidateAll() marks the binding dirty and calls requestRebind(), and executeBindings() resets
 * the flag, with each flag access done inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCouponOfferApplicableUnsuccessfulPopupDialogNewBindingImpl extends LayoutCouponOfferApplicableUnsuccessfulPopupDialogNewBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.viewKonfetti, 1);
    viewIds.put(R.id.clTopLayout, 2);
    viewIds.put(R.id.ivDismiss, 3);
    viewIds.put(R.id.ivNew, 4);
    viewIds.put(R.id.cvPopup, 5);
    viewIds.put(R.id.ivOfferPercentageImage, 6);
    viewIds.put(R.id.tvOfferAppliedd, 7);
    viewIds.put(R.id.tvOfferApplied, 8);
    viewIds.put(R.id.tvOfferSavings, 9);
    viewIds.put(R.id.tvRemoveBody, 10);
    viewIds.put(R.id.cvDissmiss, 11);
    viewIds.put(R.id.tvDissmiss, 12);
  }
  // variables
  public long dirtyFlags;

  /**
   * Parameter order differs from the sibling bindings: the root comes first and bindingComponent
   * last. Three TextViews and two ImageViews sit side by side, so a swapped argument compiles.
   * dirtyFlags starts at 0 because O isn't called here.
   */
  public LayoutCouponOfferApplicableUnsuccessfulPopupDialogNewBindingImpl(View rootView, ImageView ivOfferPercentageImage, ImageView ivNew, TextView tvOfferApplied, TextView tvOfferAppliedd, TextView tvOfferSavings, ConstraintLayout clTopLayout, androidx.databinding.DataBindingComponent bindingComponent) {
    // Arguments map by position onto the base fields: ivOfferPercentageImage becomes leftImage,
    // ivNew rightImage, tvOfferApplied titleText, tvOfferAppliedd subtitleText, tvOfferSavings
    // footerText and clTopLayout container.
    super(rootView, ivOfferPercentageImage, ivNew, tvOfferApplied, tvOfferAppliedd, tvOfferSavings, clTopLayout, bindingComponent);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, and the only non-zero value written in this class is
      // 1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no observed field change needs a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
