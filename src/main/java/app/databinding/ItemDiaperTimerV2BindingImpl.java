/*
 * Builds the diaper timer item's binding from an inflated root. A static table maps 32 view ids to
 * array slots, mapBindings fills an array of 33, and the private constructor casts the slots,
 * passes 23 of them to the parent and then marks the binding dirty. No variables or observable
 * fields are bound, so mDirtyFlags is the only state: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings sets it to 0, and hasPendingBindings reports whether it is nonzero, each
 * under this instance's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemDiaperTimerV2BindingImpl extends ItemDiaperTimerV2Binding {
  /**
   * Filled once by the static initializer and shared by every instance; mapBindings looks up each
   * child's id here to pick its slot in the returned array.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * The initial -1 has every bit set, so the binding counts as pending until invalidateAll sets
   * the value to 1 and executeBindings then clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    // The numbers put here are the slot indexes that the constructor's views[n] casts rely on, so
    // changing one means changing the matching reads.
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes the parent's last constructor argument.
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

  public ItemDiaperTimerV2BindingImpl(View root) {
      // mapBindings walks the root's view tree and returns the slot array that the private
      // constructor reads; null is passed for the binding component.
      this(root, mapBindings(null, root, 33, null, sViewsWithIds));
  }

  private ItemDiaperTimerV2BindingImpl(View root, Object[] views) {
    // The slot count must exceed the highest mapped index: 32 ids plus the root at 0 gives 33.
    // Each cast must match the view type in the layout. A type change there throws
    // ClassCastException here.
    // The dot views sit at slots 12, 19 and 26, between the day, hour, minute and second groups.
    // Arguments must follow the parent's parameter order. Most are AppCompatTextView, so a swap
    // still compiles.
      super(null, root, (ConstraintLayout) views[0], (ConstraintLayout) views[2], (ConstraintLayout) views[6], (AppCompatTextView) views[7], (AppCompatTextView) views[9], (AppCompatTextView) views[11], (AppCompatTextView) views[12], (AppCompatTextView) views[19], (AppCompatTextView) views[26],
        (ConstraintLayout) views[13], (AppCompatTextView) views[14], (AppCompatTextView) views[16], (AppCompatTextView) views[18], (AppCompatImageView) views[3], (ConstraintLayout) views[20], (AppCompatTextView) views[21], (AppCompatTextView) views[23], (AppCompatTextView) views[25], (ConstraintLayout) views[27], (AppCompatTextView) views[28], (AppCompatTextView) views[30],
        (AppCompatTextView) views[32], (AppCompatTextView) views[1]);
      // Each cast runs even for slots the parent never receives, such as 4, 5, 8 and 10, so those
      // layout views must keep the types cast here as well.
      final ConstraintLayout rootLayout = (ConstraintLayout) views[0];
      final ConstraintLayout clMainDiaperTimer = (ConstraintLayout) views[2];
      final ConstraintLayout dayCl = (ConstraintLayout) views[6];
      final AppCompatTextView dayTv1 = (AppCompatTextView) views[7];
      final AppCompatTextView dayTv1Bg = (AppCompatTextView) views[8];
      final AppCompatTextView dayTv2 = (AppCompatTextView) views[9];
      final AppCompatTextView dayTv2Bg = (AppCompatTextView) views[10];
      final AppCompatTextView dayTxt = (AppCompatTextView) views[11];
      final AppCompatTextView dotTv1 = (AppCompatTextView) views[12];
      final AppCompatTextView dotTv2 = (AppCompatTextView) views[19];
      final AppCompatTextView dotTv3 = (AppCompatTextView) views[26];
      final ConstraintLayout hourCl = (ConstraintLayout) views[13];
      final AppCompatTextView hourTv1 = (AppCompatTextView) views[14];
      final AppCompatTextView hourTv1Bg = (AppCompatTextView) views[15];
      final AppCompatTextView hourTv2 = (AppCompatTextView) views[16];
      final AppCompatTextView hourTv2Bg = (AppCompatTextView) views[17];
      final AppCompatTextView hourTxt = (AppCompatTextView) views[18];
      final AppCompatImageView ivBgMain = (AppCompatImageView) views[3];
      final ConstraintLayout minCl = (ConstraintLayout) views[20];
      final AppCompatTextView minTv1 = (AppCompatTextView) views[21];
      final AppCompatTextView minTv1Bg = (AppCompatTextView) views[22];
      final AppCompatTextView minTv2 = (AppCompatTextView) views[23];
      final AppCompatTextView minTv2Bg = (AppCompatTextView) views[24];
      final AppCompatTextView minTxt = (AppCompatTextView) views[25];
      final ConstraintLayout secCl = (ConstraintLayout) views[27];
      final AppCompatTextView secTv1 = (AppCompatTextView) views[28];
      final AppCompatTextView secTv1Bg = (AppCompatTextView) views[29];
      final AppCompatTextView secTv2 = (AppCompatTextView) views[30];
      final AppCompatTextView secTv2Bg = (AppCompatTextView) views[31];
      final AppCompatTextView secTxt = (AppCompatTextView) views[32];
      final ConstraintLayout timerCl = (ConstraintLayout) views[5];
      final AppCompatTextView tvTimerHeading = (AppCompatTextView) views[1];
      // Slot 4 is cast only to TextView, so any TextView subclass passes there.
      final TextView tvTimerHeadingold = (TextView) views[4];
    // Clears the tag on clCard, then tags the root. The first rebind comes last, after every
    // view is set.
    this.clCard.setTag(null);
    // Stores this binding on the root view so the data binding library can later find the binding
    // from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With no variables to push into views, executing only resets the flag, and the lock keeps
    // that write from interleaving with hasPendingBindings and invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Right after construction invalidateAll has left 1 here, so this returns true until
    // executeBindings runs.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Only bit 0 is used by this binding, and requestRebind runs after the lock is released, so
    // scheduling the rebind does not hold this monitor.
    synchronized(this) {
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
