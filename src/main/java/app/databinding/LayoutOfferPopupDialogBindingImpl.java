/*
 * Concrete binding for the offer popup. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree and fill a fifteen-slot array using sViewsWithIds. The private
 * constructor then hands those slots to the base class fields, tags the root and marks everything
 * dirty. The layout binds no variables or expressions, so executeBindings() only clears
 * mDirtyFlags and the other overrides return fixed answers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class LayoutOfferPopupDialogBindingImpl extends LayoutOfferPopupDialogBinding {

  /**
   * Maps each view id in the layout to its slot in the array built by mapBindings. Ids numbered 1
   * to 14, plus slot 0, give the 15 slots requested below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewKonfetti, 1);
    sViewsWithIds.put(R.id.imageView5, 2);
    sViewsWithIds.put(R.id.welcomeOfferImage, 3);
    sViewsWithIds.put(R.id.welcomeOfferHeading, 4);
    sViewsWithIds.put(R.id.welcomeOfferSubheading, 5);
    sViewsWithIds.put(R.id.freeProductImage, 6);
    sViewsWithIds.put(R.id.freeProductName, 7);
    sViewsWithIds.put(R.id.freeProductPrice, 8);
    sViewsWithIds.put(R.id.freeProductStrikePrice, 9);
    sViewsWithIds.put(R.id.offerValidityView, 10);
    sViewsWithIds.put(R.id.offerValidityViewImage, 11);
    sViewsWithIds.put(R.id.offerValidityViewText, 12);
    sViewsWithIds.put(R.id.cvOfferPopupContinue, 13);
    sViewsWithIds.put(R.id.tvOfferPopupContinue, 14);
  }

  /**
   * 0xffffffffffffffffL equals -1L, so all bits are set until the constructor's invalidateAll() leaves only
   * 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutOfferPopupDialogBindingImpl(final View root) {
    // The 15 must be at least one more than the highest index in sViewsWithIds, which is 14.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
  }

  // Receives the views looked up from the layout so they can be handed to the superclass.
  private LayoutOfferPopupDialogBindingImpl(final View root, final Object[] bindings) {
    // Each slot is cast to the type the base class expects and passed by position. For example,
    // the base field cardView receives slot 13, the view with id cvOfferPopupContinue, and
    // konfettiView receives slot 1, viewKonfetti.
    super(null, root, (CardView) bindings[13], (AppCompatImageView) bindings[6],
        (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
        (View) bindings[10], (AppCompatImageView) bindings[11], (TextView) bindings[12],
        (KonfettiView) bindings[1], (TextView) bindings[4], (AppCompatImageView) bindings[3],
        (TextView) bindings[5]);
    // These views are only type-checked; the superclass keeps no reference to them.
    AppCompatImageView imageView5 = (AppCompatImageView) bindings[2];
    TextView tvOfferPopupContinue = (TextView) bindings[14];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // invalidateAll() is called only after the superclass call and the tag reset are done.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no values are written to the views.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change because the base constructor registered zero observed fields.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing it, so setting a variable has no effect on the
    // views.
    return true;
  }
}
