/*
 * Binds the offer card row by looking up six slots under the root view: slot 0 is the root
 * ConstraintLayout, and slots 1 to 5 come from sViewsWithIds. The private constructor forwards the
 * cast slots with a null binding component, untags the root, registers the binding on it and calls
 * invalidateAll(). That call sets the flag to 1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemOfferCartBindingImpl extends ItemOfferCartBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCardBG, 1);
    sViewsWithIds.put(R.id.ivOfferImage, 2);
    sViewsWithIds.put(R.id.tvOfferHeading, 3);
    sViewsWithIds.put(R.id.tvOfferDesc, 4);
    sViewsWithIds.put(R.id.tvApplyRemoveCTA, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1;

  public ItemOfferCartBindingImpl(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private ItemOfferCartBindingImpl(View root, Object[] bindings) {
    // Slots map by position: ivOfferImage (2) becomes icon, tvCardBG (1) thumbnail,
    // tvApplyRemoveCTA (5) title, tvOfferDesc (4) subtitle and tvOfferHeading (3) caption.
    super(root, (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , null
        );
    root.setTag(null);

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
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1;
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
