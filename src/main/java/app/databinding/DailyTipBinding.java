/*
 * Maps the views of one layout into fixed slots, hands them to the base class, and tracks whether
 * a rebind is pending. The static table links 43 layout ids to slots 1 to 43. The public
 * constructor lets mapBindings fill an array of 44 from the view tree, and the private constructor
 * casts those slots to view types. A single long, mDirtyFlags, is guarded by the instance lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No observable
 * fields or variables feed it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class DailyTipBinding extends DailyTipBindingBase {
  /**
   * Filled once in the static block before any instance exists. Keys are resource ids and values
   * are slot indexes into the bindings array. Each index must stay below the 44 passed to
   * mapBindings.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at -1, with all bits set, so an instance counts as having pending bindings until the
   * constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot numbers run from 1 to 43 with no gaps or repeats, so a new view needs slot 44 and a
    // count of 45 in the constructor.
    VIEW_IDS.put(R.id.clMain, 1);
    VIEW_IDS.put(R.id.topCl, 2);
    VIEW_IDS.put(R.id.tvHeading, 3);
    VIEW_IDS.put(R.id.tvSubHeading, 4);
    VIEW_IDS.put(R.id.ivCurve, 5);
    VIEW_IDS.put(R.id.ivCross, 6);
    VIEW_IDS.put(R.id.ivBackgroundShopFirst, 7);
    VIEW_IDS.put(R.id.ivBackground, 8);
    VIEW_IDS.put(R.id.cvDailyTip, 9);
    VIEW_IDS.put(R.id.clTopStripDaily, 10);
    VIEW_IDS.put(R.id.ivMyloIconDaily, 11);
    VIEW_IDS.put(R.id.myloTv, 12);
    VIEW_IDS.put(R.id.subtext, 13);
    VIEW_IDS.put(R.id.ivDaily, 14);
    VIEW_IDS.put(R.id.tvNowDaily, 15);
    VIEW_IDS.put(R.id.clBottomDaily, 16);
    VIEW_IDS.put(R.id.tvDailyTipHeading, 17);
    VIEW_IDS.put(R.id.tvDailyTipSubHeading, 18);
    VIEW_IDS.put(R.id.ivMascot, 19);
    VIEW_IDS.put(R.id.cvOthers, 20);
    VIEW_IDS.put(R.id.clTopStripOthers, 21);
    VIEW_IDS.put(R.id.ivMyloIconOther, 22);
    VIEW_IDS.put(R.id.ivOthers, 23);
    VIEW_IDS.put(R.id.tvNowOthers, 24);
    VIEW_IDS.put(R.id.clBottomOthers, 25);
    VIEW_IDS.put(R.id.tvOthersHeading, 26);
    VIEW_IDS.put(R.id.tvOthersSubHeading, 27);
    VIEW_IDS.put(R.id.ivOther, 28);
    VIEW_IDS.put(R.id.llSmartLiner, 29);
    VIEW_IDS.put(R.id.cvEnableNotif, 30);
    VIEW_IDS.put(R.id.btnPost, 31);
    VIEW_IDS.put(R.id.clMainSetup, 32);
    VIEW_IDS.put(R.id.topClSetup, 33);
    VIEW_IDS.put(R.id.tvHeadingSetup, 34);
    VIEW_IDS.put(R.id.tvSubHeadingSetup, 35);
    VIEW_IDS.put(R.id.ivCurveSetup, 36);
    VIEW_IDS.put(R.id.tvFact1, 37);
    VIEW_IDS.put(R.id.viewSeparationSetup, 38);
    VIEW_IDS.put(R.id.tvFact2, 39);
    VIEW_IDS.put(R.id.tvFact3, 40);
    VIEW_IDS.put(R.id.tvFact4, 41);
    VIEW_IDS.put(R.id.tvFact5, 42);
    VIEW_IDS.put(R.id.tvTrustedBy, 43);
  }

  public DailyTipBinding(View root) {
      // mapBindings walks the tree under root and stores each view whose id is in VIEW_IDS at its
      // mapped slot. An id that is not in the tree leaves its slot null, which passes the casts
      // below and reaches the base class as null.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 44, null, VIEW_IDS));
  }

  private DailyTipBinding(View root, Object[] bindings) {
    // 44 is the root slot plus the 43 mapped ids.
    // ivMascot must be an AppCompatImageView and ivOther (slot 28) a ShapeableImageView; view
    // types in the layout must match these casts or construction throws ClassCastException.
    // Despite its prefix, slot 29 must hold a ShimmerFrameLayout.
    // Arguments follow the superclass parameter order; slot 38 goes in last as a plain View, so
    // any view type is accepted there.
      super(null, root, (CardView) bindings[9], (CardView) bindings[30], (CardView) bindings[20], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[6], (AppCompatImageView) bindings[19],
        (ShapeableImageView) bindings[28], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[3], (TextView) bindings[26], (TextView) bindings[27],
        (TextView) bindings[4], (View) bindings[38]);
      final TextView btnPost = (TextView) bindings[31];
      final ConstraintLayout clBottomDaily = (ConstraintLayout) bindings[16];
      final ConstraintLayout clBottomOthers = (ConstraintLayout) bindings[25];
      final ConstraintLayout clMain = (ConstraintLayout) bindings[1];
      final ConstraintLayout clMainSetup = (ConstraintLayout) bindings[32];
      final ConstraintLayout clTopStripDaily = (ConstraintLayout) bindings[10];
      final ConstraintLayout clTopStripOthers = (ConstraintLayout) bindings[21];
      final CardView cvDailyTip = (CardView) bindings[9];
      final CardView cvEnableNotif = (CardView) bindings[30];
      final CardView cvOthers = (CardView) bindings[20];
      final ImageView ivBackground = (ImageView) bindings[8];
      final ImageView ivBackgroundShopFirst = (ImageView) bindings[7];
      final ImageView ivCross = (ImageView) bindings[6];
      final ImageView ivCurve = (ImageView) bindings[5];
      final ImageView ivCurveSetup = (ImageView) bindings[36];
      final ImageView ivDaily = (ImageView) bindings[14];
      final AppCompatImageView ivMascot = (AppCompatImageView) bindings[19];
      final ImageView ivMyloIconDaily = (ImageView) bindings[11];
      final ImageView ivMyloIconOther = (ImageView) bindings[22];
      final ShapeableImageView ivOther = (ShapeableImageView) bindings[28];
      final ImageView ivOthers = (ImageView) bindings[23];
      final ShimmerFrameLayout llSmartLiner = (ShimmerFrameLayout) bindings[29];
      final TextView myloTv = (TextView) bindings[12];
      final TextView subtext = (TextView) bindings[13];
      final ConstraintLayout topCl = (ConstraintLayout) bindings[2];
      final ConstraintLayout topClSetup = (ConstraintLayout) bindings[33];
      final TextView tvDailyTipHeading = (TextView) bindings[17];
      final TextView tvDailyTipSubHeading = (TextView) bindings[18];
      final TextView tvFact1 = (TextView) bindings[37];
      final TextView tvFact2 = (TextView) bindings[39];
      final TextView tvFact3 = (TextView) bindings[40];
      final TextView tvFact4 = (TextView) bindings[41];
      final TextView tvFact5 = (TextView) bindings[42];
      final TextView tvHeading = (TextView) bindings[3];
      final TextView tvHeadingSetup = (TextView) bindings[34];
      final TextView tvNowDaily = (TextView) bindings[15];
      final TextView tvNowOthers = (TextView) bindings[24];
      final TextView tvOthersHeading = (TextView) bindings[26];
      final TextView tvOthersSubHeading = (TextView) bindings[27];
      final TextView tvSubHeading = (TextView) bindings[4];
      final TextView tvSubHeadingSetup = (TextView) bindings[35];
      final TextView tvTrustedBy = (TextView) bindings[43];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, so the flag becomes 1 and a rebind is requested only after every view has been
    // handed to the base class.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is written to views here. Executing only clears the flag, so hasPendingBindings
    // reports false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that invalidateAll and executeBindings use. Any
      // nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns bit 0 rather than OR-ing it in, which also discards the initial all-bits
      // value.
      mDirtyFlags = 0x1L;
    }
    // requestRebind is called after the synchronized block ends, so rebind scheduling runs without
    // holding this instance's monitor.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered with this binding, so false reports that no change needs a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
