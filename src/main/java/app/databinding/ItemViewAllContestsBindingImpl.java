/*
 * Concrete binding for ItemViewAllContestsBinding whose only state is one dirty flag guarded by
 * the instance lock. invalidateAll() sets the flag to 1 and requests a rebind, and
 * hasPendingBindings() reports it. executeBindings() clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Ids map to slots 1 through 10. This class only receives views through its constructor and never
 * calls invalidateAll() there.
 */
public final class ItemViewAllContestsBindingImpl extends ItemViewAllContestsBinding {
  /**
   * Built once when the class loads, and each listed layout id maps to its own slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appCompatImageView2, 1);
    sViewsWithIds.put(R.id.constraintLayout3, 2);
    sViewsWithIds.put(R.id.headerImage, 3);
    sViewsWithIds.put(R.id.tvMyloContest, 4);
    sViewsWithIds.put(R.id.tvViewAll, 5);
    sViewsWithIds.put(R.id.constraintLayout4, 6);
    sViewsWithIds.put(R.id.bodyImage, 7);
    sViewsWithIds.put(R.id.rvMyloContest, 8);
    sViewsWithIds.put(R.id.cvClaimRewardCTA, 9);
    sViewsWithIds.put(R.id.tvClaimRewardCTA, 10);
  }

  /**
   * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() sets it to 1.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // The test is written the other way round from the sibling bindings but gives the same
        // answer: 0 means nothing is pending, and any other value means work is waiting.
        if (mDirtyFlags == 0L) {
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
    requestRebind();
  }

  public ItemViewAllContestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView imageView,
      ImageView bodyImageView, CardView claimRewardCardView, ImageView headerImageView,
      TextView claimRewardTextView, TextView contestTextView, TextView viewAllTextView) {
    // Arguments are passed by position, so bodyImageView becomes imageTwo, headerImageView becomes
    // imageThree, claimRewardTextView becomes textOne and viewAllTextView becomes textThree.
    super(bindingComponent, root, imageView, bodyImageView, claimRewardCardView, headerImageView,
        claimRewardTextView, contestTextView, viewAllTextView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and ignores the value.
    return true;
  }
}
