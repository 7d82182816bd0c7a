/*
 * Builds the binding from a 14-slot view array and keeps six of the slots in the parent's fields.
 * The dirty flag is the only state that changes afterwards: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class DialogNotifPermissionBindingImpl extends DialogNotifPermissionBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBackground, 1);
    sViewsWithIds.put(R.id.ivCross, 2);
    sViewsWithIds.put(R.id.clHeading, 3);
    sViewsWithIds.put(R.id.tvMumma, 4);
    sViewsWithIds.put(R.id.tvComingIn, 5);
    sViewsWithIds.put(R.id.clBottom, 6);
    sViewsWithIds.put(R.id.tvHeading, 7);
    sViewsWithIds.put(R.id.tvSubHeading, 8);
    sViewsWithIds.put(R.id.cvAllowNotif, 9);
    sViewsWithIds.put(R.id.clAllowbutton, 10);
    sViewsWithIds.put(R.id.ivIcon, 11);
    sViewsWithIds.put(R.id.tvClaimNow, 12);
    sViewsWithIds.put(R.id.ivMyloIcon, 13);
  }

  /**
   * Starts with all bits set. executeBindings() clears the flag and invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public DialogNotifPermissionBindingImpl(View root) {
    // 14 covers the root in slot 0 plus the 13 ids mapped above; null means the layout has no
    // includes.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
  }
  private DialogNotifPermissionBindingImpl(View root, Object[] bindings) {
    // Slots 3, 4, 6, 7, 8, 10, 12 and 13 go to no field and are never cast, so a change to those
    // views' classes is not caught here.
    super(null, root
      , (ConstraintLayout) bindings[0]
      , (CardView) bindings[9]
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
      , (ImageView) bindings[11]
      , (TextView) bindings[5]
      );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            // Zero is the only value that means nothing is pending.
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Schedules executeBindings instead of running it directly.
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
