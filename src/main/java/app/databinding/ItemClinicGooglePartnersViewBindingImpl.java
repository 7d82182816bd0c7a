package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Concrete binding for the hospital card. All views go to the superclass; the only state kept here
 * is the dirty flags.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemClinicGooglePartnersViewBindingImpl extends ItemClinicGooglePartnersViewBinding {
  // View id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    // Values start at 1 and run to 15; slot 0 is not assigned by this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.innerCL, 1);
    sViewsWithIds.put(R.id.hospitalCv, 2);
    sViewsWithIds.put(R.id.hospitalIv, 3);
    sViewsWithIds.put(R.id.googlePowIv, 4);
    sViewsWithIds.put(R.id.hospitalNameTv, 5);
    sViewsWithIds.put(R.id.hospitalKmTv, 6);
    sViewsWithIds.put(R.id.dataLL, 7);
    sViewsWithIds.put(R.id.adCl, 8);
    sViewsWithIds.put(R.id.addrIV, 9);
    sViewsWithIds.put(R.id.addrTv, 10);
    sViewsWithIds.put(R.id.mobCl, 11);
    sViewsWithIds.put(R.id.mobIV, 12);
    sViewsWithIds.put(R.id.mobTv, 13);
    sViewsWithIds.put(R.id.viewAll, 14);
    sViewsWithIds.put(R.id.viewallTv, 15);
  }

  // Defaults to 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets a bit.
  public long mDirtyFlags;

  public ItemClinicGooglePartnersViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      AppCompatTextView hospitalNameTv, AppCompatImageView hospitalIv,
      AppCompatImageView googlePowIv, AppCompatTextView hospitalKmTv, AppCompatTextView addrTv,
      LinearLayout dataLL, ConstraintLayout adCl, AppCompatTextView mobTv, CardView hospitalCv,
      AppCompatTextView viewallTv) {
    super(bindingComponent, root, hospitalNameTv, hospitalIv, googlePowIv, hospitalKmTv, addrTv, dataLL, adCl, mobTv, hospitalCv, viewallTv);
  }

  @Override
  public final void executeBindings() {
    // Clears under the same lock that hasPendingBindings() and invalidateAll() use, so a check never sees a half-written long.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Replaces every flag with just the lowest bit rather than OR-ing it in. requestRebind() runs after
        // the lock is released.
        mDirtyFlags = 0x1L;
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
