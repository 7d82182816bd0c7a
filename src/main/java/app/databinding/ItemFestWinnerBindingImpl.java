/*
 * Concrete binding for the fest-winner item. It maps 33 layout view ids to indices and forwards 27
 * views to its parent, and its only runtime state is one dirty flag. invalidateAll() sets the flag
 * to 1 and requests a rebind, hasPendingBindings() reads it, and executeBindings() clears it, each
 * under the instance lock. No view is written, since no variables or observable fields are kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ItemFestWinnerBindingImpl extends ItemFestWinnerBinding {
  // Maps view ids to their index in the bound views array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() reports false until invalidateAll() is called.
   */
  public long mDirtyFlags;

  static {
    // Indices run from 1 through 33 in put order with no gaps. SparseIntArray.put replaces the
    // value for an existing key, so a repeated id would keep only its later index.
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.ivBgMain, 1);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.clHeading, 2);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvUserWinHeading, 3);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.rvWeekFilter, 4);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.clMainDiaperTimer, 5);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.ivBgSection, 6);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.clMainTimerHeading, 7);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvTimerHeading, 8);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.timerCl, 9);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dayCl, 10);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dayTv1, 11);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dayTv2, 12);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dayTxt, 13);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dotTv1, 14);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.hourCl, 15);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.hourTv1, 16);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.hourTv2, 17);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.hourTxt, 18);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dotTv2, 19);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.minCl, 20);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.minTv1, 21);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.minTv2, 22);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.minTxt, 23);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dotTv3, 24);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.secCl, 25);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.secTv1, 26);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.secTv2, 27);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.secTxt, 28);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.rvFestWinners, 29);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.winnerLoading, 30);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeadingFest, 31);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.cvCta, 32);
    viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvCta, 33);
  }

  public ItemFestWinnerBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout clMainDiaperTimer, CardView cvCta, ConstraintLayout clMainTimerHeading,
      AppCompatTextView tvTimerHeading, AppCompatTextView dayTv1, AppCompatTextView dayTv2,
      AppCompatTextView dayTxt, ConstraintLayout dayCl, AppCompatTextView dotTv1,
      AppCompatTextView hourTv1, AppCompatTextView hourTv2, AppCompatImageView ivBgSection,
      ConstraintLayout hourCl, AppCompatTextView hourTxt, AppCompatTextView dotTv2,
      AppCompatTextView minTv1, RecyclerView rvWeekFilter, RecyclerView rvFestWinners,
      ConstraintLayout minCl, AppCompatTextView minTv2, AppCompatTextView minTxt,
      AppCompatTextView dotTv3, AppCompatTextView secTv1, TextView secTv2, TextView secTxt,
      TextView tvSubHeadingFest, ProgressBar winnerLoading) {
    // Arguments reach parent fields by position: clMainDiaperTimer becomes rootLayout, cvCta
    // becomes cardView, tvTimerHeading becomes titleText, ivBgSection becomes iconImage, minCl
    // becomes bottomLayout and winnerLoading becomes progressBar, while dayCl, hourCl and the two
    // RecyclerViews keep their names. Any change here must match the parent's parameter list.
    super(bindingComponent, root, clMainDiaperTimer, cvCta, clMainTimerHeading, tvTimerHeading, dayTv1,
        dayTv2, dayTxt, dayCl, dotTv1, hourTv1, hourTv2, ivBgSection, hourCl, hourTxt, dotTv2, minTv1,
        rvWeekFilter, rvFestWinners, minCl, minTv2, minTxt, dotTv3, secTv1, secTv2, secTxt,
        tvSubHeadingFest, winnerLoading);
  }

  // Clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // Reports whether any dirty flag is set.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Marks the binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is an int literal widened to long. Only 0 and 1 are ever stored, so the nonzero
        // check in hasPendingBindings() amounts to testing this one bit.
        mDirtyFlags = 0x1;
    }
    // Called after the synchronized block, so the lock is not held while the rebind is requested.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent passes a local field count of 0, so no observable fields are registered and this
    // returns false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id by returning true but keeps nothing, so setting a variable never
    // marks the binding dirty.
    return true;
  }
}
