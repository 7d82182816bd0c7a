package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding that builds itself from an inflated root. It maps 32 views by id and runs a first bind
 * in the constructor.
 */
public final class DiaperTimerBinding extends ItemDetailBinding2 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, since -1 is all ones in two's complement. Any pending check before
   * the first rebind therefore reports work.
   */
  public long mDirtyFlags = -1L;

  static {
    // Maps view ids to slots 1 to 32. Slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTimerHeading, 1);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMainDiaperTimer, 2);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBgMain, 3);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTimerHeadingold, 4);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.timerCl, 5);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayCl, 6);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTv1, 7);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTv1Bg, 8);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTv2, 9);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTv2Bg, 10);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTxt, 11);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dotTv1, 12);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourCl, 13);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTv1, 14);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTv1Bg, 15);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTv2, 16);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTv2Bg, 17);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTxt, 18);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dotTv2, 19);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minCl, 20);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTv1, 21);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTv1Bg, 22);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTv2, 23);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTv2Bg, 24);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTxt, 25);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dotTv3, 26);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secCl, 27);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTv1, 28);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTv1Bg, 29);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTv2, 30);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTv2Bg, 31);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTxt, 32);
  }

  public DiaperTimerBinding(View root) {
    // The slot count must exceed the highest mapped index: 32 ids plus the root at 0 gives 33.
    Object[] views = mapViews(root, 33, null, sViewsWithIds);
    // Each cast must match the view type in the layout. A type change there throws
    // ClassCastException here.
    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
    ConstraintLayout clMainDiaperTimer = (ConstraintLayout) views[2];
    ConstraintLayout dayCl = (ConstraintLayout) views[6];
    AppCompatTextView dayTv1 = (AppCompatTextView) views[7];
    AppCompatTextView dayTv1Bg = (AppCompatTextView) views[8];
    AppCompatTextView dayTv2 = (AppCompatTextView) views[9];
    AppCompatTextView dayTv2Bg = (AppCompatTextView) views[10];
    AppCompatTextView dayTxt = (AppCompatTextView) views[11];
    AppCompatTextView dotTv1 = (AppCompatTextView) views[12];
    // The dot views sit at slots 12, 19 and 26, between the day, hour, minute and second groups.
    AppCompatTextView dotTv2 = (AppCompatTextView) views[19];
    AppCompatTextView dotTv3 = (AppCompatTextView) views[26];
    ConstraintLayout hourCl = (ConstraintLayout) views[13];
    AppCompatTextView hourTv1 = (AppCompatTextView) views[14];
    AppCompatTextView hourTv1Bg = (AppCompatTextView) views[15];
    AppCompatTextView hourTv2 = (AppCompatTextView) views[16];
    AppCompatTextView hourTv2Bg = (AppCompatTextView) views[17];
    AppCompatTextView hourTxt = (AppCompatTextView) views[18];
    AppCompatImageView ivBgMain = (AppCompatImageView) views[3];
    ConstraintLayout minCl = (ConstraintLayout) views[20];
    AppCompatTextView minTv1 = (AppCompatTextView) views[21];
    AppCompatTextView minTv1Bg = (AppCompatTextView) views[22];
    AppCompatTextView minTv2 = (AppCompatTextView) views[23];
    AppCompatTextView minTv2Bg = (AppCompatTextView) views[24];
    AppCompatTextView minTxt = (AppCompatTextView) views[25];
    ConstraintLayout secCl = (ConstraintLayout) views[27];
    AppCompatTextView secTv1 = (AppCompatTextView) views[28];
    AppCompatTextView secTv1Bg = (AppCompatTextView) views[29];
    AppCompatTextView secTv2 = (AppCompatTextView) views[30];
    AppCompatTextView secTv2Bg = (AppCompatTextView) views[31];
    AppCompatTextView secTxt = (AppCompatTextView) views[32];
    ConstraintLayout timerCl = (ConstraintLayout) views[5];
    AppCompatTextView tvTimerHeading = (AppCompatTextView) views[1];
    TextView tvTimerHeadingold = (TextView) views[4];
    // Arguments must follow the parent's parameter order. Most are AppCompatTextView, so a swap
    // still compiles.
    super(null, root, rootLayout, clMainDiaperTimer, dayCl, dayTv1, dayTv2, dayTxt, dotTv1, dotTv2, dotTv3,
        hourCl, hourTv1, hourTv2, hourTxt, ivBgMain, minCl, minTv1, minTv2, minTxt, secCl, secTv1, secTv2,
        secTxt, tvTimerHeading);
    // Clears the tag on mboundView0, then tags the root. The first rebind comes last, after every
    // view is set.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and runs pending bindings before the constructor returns.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears the flags under the instance lock, because a long write is not atomic without it.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock as the writes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void requestRebind() {
    synchronized(this) {
        // Sets the one dirty bit, then runs pending bindings at once.
        mDirtyFlags = 0x1L;
    }
    runPendingBindings();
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
