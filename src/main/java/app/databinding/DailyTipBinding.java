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

/**
 * Binds 44 slots with no included layouts: slot 0 is the root ConstraintLayout and slots 1 to 43
 * come from VIEW_IDS.
 */
public final class DailyTipBinding extends DailyTipBindingBase {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at -1 and becomes 0x1 when the constructor calls O.
   */
  public long mDirtyFlags = -1L;

  static {
    // Each slot number here must match the index cast in the constructor; inserting an id means
    // shifting every later slot and raising the 44 passed to Q.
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
    // 44 is the root slot plus the 43 mapped ids.
    final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 44, null, VIEW_IDS);
    TextView btnPost = (TextView) bindings[31];
    ConstraintLayout clBottomDaily = (ConstraintLayout) bindings[16];
    ConstraintLayout clBottomOthers = (ConstraintLayout) bindings[25];
    ConstraintLayout clMain = (ConstraintLayout) bindings[1];
    ConstraintLayout clMainSetup = (ConstraintLayout) bindings[32];
    ConstraintLayout clTopStripDaily = (ConstraintLayout) bindings[10];
    ConstraintLayout clTopStripOthers = (ConstraintLayout) bindings[21];
    CardView cvDailyTip = (CardView) bindings[9];
    CardView cvEnableNotif = (CardView) bindings[30];
    CardView cvOthers = (CardView) bindings[20];
    ImageView ivBackground = (ImageView) bindings[8];
    ImageView ivBackgroundShopFirst = (ImageView) bindings[7];
    ImageView ivCross = (ImageView) bindings[6];
    ImageView ivCurve = (ImageView) bindings[5];
    ImageView ivCurveSetup = (ImageView) bindings[36];
    ImageView ivDaily = (ImageView) bindings[14];
    // ivMascot must be an AppCompatImageView and ivOther (slot 28) a ShapeableImageView; view
    // types in the layout must match these casts or construction throws ClassCastException.
    AppCompatImageView ivMascot = (AppCompatImageView) bindings[19];
    ImageView ivMyloIconDaily = (ImageView) bindings[11];
    ImageView ivMyloIconOther = (ImageView) bindings[22];
    ShapeableImageView ivOther = (ShapeableImageView) bindings[28];
    ImageView ivOthers = (ImageView) bindings[23];
    // Despite its prefix, slot 29 must hold a ShimmerFrameLayout.
    ShimmerFrameLayout llSmartLiner = (ShimmerFrameLayout) bindings[29];
    TextView myloTv = (TextView) bindings[12];
    TextView subtext = (TextView) bindings[13];
    ConstraintLayout topCl = (ConstraintLayout) bindings[2];
    ConstraintLayout topClSetup = (ConstraintLayout) bindings[33];
    TextView tvDailyTipHeading = (TextView) bindings[17];
    TextView tvDailyTipSubHeading = (TextView) bindings[18];
    TextView tvFact1 = (TextView) bindings[37];
    TextView tvFact2 = (TextView) bindings[39];
    TextView tvFact3 = (TextView) bindings[40];
    TextView tvFact4 = (TextView) bindings[41];
    TextView tvFact5 = (TextView) bindings[42];
    TextView tvHeading = (TextView) bindings[3];
    TextView tvHeadingSetup = (TextView) bindings[34];
    TextView tvNowDaily = (TextView) bindings[15];
    TextView tvNowOthers = (TextView) bindings[24];
    TextView tvOthersHeading = (TextView) bindings[26];
    TextView tvOthersSubHeading = (TextView) bindings[27];
    TextView tvSubHeading = (TextView) bindings[4];
    TextView tvSubHeadingSetup = (TextView) bindings[35];
    TextView tvTrustedBy = (TextView) bindings[43];
    // Arguments follow the superclass parameter order; slot 38 goes in last as a plain View, so
    // any view type is accepted there.
    super(null, root, cvDailyTip, cvEnableNotif, cvOthers, ivBackground, ivBackgroundShopFirst, ivCross, ivMascot,
        ivOther, subtext, tvDailyTipHeading, tvDailyTipSubHeading, tvHeading, tvOthersHeading, tvOthersSubHeading,
        tvSubHeading, (View) bindings[38]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
