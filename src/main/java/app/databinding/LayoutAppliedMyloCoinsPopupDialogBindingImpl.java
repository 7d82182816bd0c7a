/*
 * Wraps a popup layout whose root is a ConstraintLayout. The public constructor has mapBindings
 * collect the root and eight id-mapped views into a nine-slot array. The private constructor gives
 * three of those views to the base fields, clears the root tag, registers the binding on the root
 * and marks it dirty. One long flag, read and written under the object lock, is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutAppliedMyloCoinsPopupDialogBindingImpl extends LayoutAppliedMyloCoinsPopupDialogBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.textView19, 1);
    VIEW_IDS.put(R.id.tvMyloCoinsPrice, 2);
    VIEW_IDS.put(R.id.tvMyloCoinsAmount, 3);
    VIEW_IDS.put(R.id.imageView11, 4);
    VIEW_IDS.put(R.id.textView26, 5);
    VIEW_IDS.put(R.id.textView28, 6);
    VIEW_IDS.put(R.id.cvPositiveCTA, 7);
    VIEW_IDS.put(R.id.imageView10, 8);
  }

  public long dirtyFlags = -1;

  public LayoutAppliedMyloCoinsPopupDialogBindingImpl(View root) {
    // Nine is the highest slot, 8, plus one for the root at slot 0.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
  }

  private LayoutAppliedMyloCoinsPopupDialogBindingImpl(View root, Object[] bindings) {
    // Slot 3 (tvMyloCoinsAmount) is passed before slot 2 (tvMyloCoinsPrice). The superclass
    // parameter order decides which field each one fills, so keep the two in this order.
    super(null, root, (CardView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);

    // Each of these casts runs at construction, so a layout that puts another view type in one of
    // these slots fails here with a ClassCastException.
    CardView positiveCtaCard = (CardView) bindings[7];

    ImageView ctaIcon = (ImageView) bindings[8];

    ImageView coinsIcon = (ImageView) bindings[4];

    TextView titleText = (TextView) bindings[1];

    TextView infoText = (TextView) bindings[5];

    TextView noteText = (TextView) bindings[6];

    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /**
   * @return True if the binding has pending, unexecuted updates.
   */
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
      // Replaces the starting -1 with 0x1. Unlike DialogChooseFreeGiftNewBindingImpl, nothing else is marked before
      // requestRebind().
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId and keeps nothing.
    return true;
  }
}
