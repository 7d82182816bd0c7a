/*
 * Binds the profile stage panel. The public constructor looks up 19 slots in the root through
 * sViewsWithIds, and the private one casts fifteen of them into the superclass fields. It then
 * tags the root and calls invalidateAll(). There are no expressions, so mDirtyFlags only records a
 * pending rebind: it starts as -1, becomes 1 in the constructor and returns to 0 on
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Profile binding. The root LinearLayout takes slot 0, and eighteen ids take slots 1 through 18.
 */
public final class ContentLevelNStageBindingImpl extends ContentLevelNStageBinding {
  /**
   * Filled in the static block when the class is initialised, so the table is complete before
   * mapBindings reads it in the first constructor call.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvUserNameBio, 1);
    sViewsWithIds.put(R.id.tvBio, 2);
    sViewsWithIds.put(R.id.llProduct, 3);
    sViewsWithIds.put(R.id.tvPurchaseBy, 4);
    sViewsWithIds.put(R.id.rvProductList, 5);
    sViewsWithIds.put(R.id.pregnancyDate, 6);
    sViewsWithIds.put(R.id.ivPregnancyCalendar, 7);
    sViewsWithIds.put(R.id.tvDueDate, 8);
    sViewsWithIds.put(R.id.tvChangeDueDate, 9);
    sViewsWithIds.put(R.id.stageCard, 10);
    sViewsWithIds.put(R.id.ivBabyImage1, 11);
    sViewsWithIds.put(R.id.tvStage, 12);
    sViewsWithIds.put(R.id.tv_member_since, 13);
    sViewsWithIds.put(R.id.tvChangeStage, 14);
    sViewsWithIds.put(R.id.cvLanguageChange, 15);
    sViewsWithIds.put(R.id.ivAlphabetImage, 16);
    sViewsWithIds.put(R.id.tvStatus, 17);
    sViewsWithIds.put(R.id.tvLanguages, 18);
  }

  /**
   * All bits stay set until the first executeBindings().
   */
  public long mDirtyFlags = -1L;

  public ContentLevelNStageBindingImpl(View root) {
    // 19 slots = 18 mapped ids plus the root.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
  }
  private ContentLevelNStageBindingImpl(View root, Object[] bindings) {
    // Fifteen views go to the superclass in its parameter order, not slot order. Slots 7, 16 and
    // 17 are mapped but not passed.
    super(null, root
      , (CardView) bindings[15]
      , (AppCompatImageView) bindings[11]
      , (LinearLayout) bindings[3]
      , (CardView) bindings[6]
      , (RecyclerView) bindings[5]
      , (CardView) bindings[10]
      , (TextView) bindings[2]
      , (TextView) bindings[9]
      , (TextView) bindings[14]
      , (TextView) bindings[8]
      , (TextView) bindings[18]
      , (TextView) bindings[13]
      , (TextView) bindings[4]
      , (TextView) bindings[12]
      , (TextView) bindings[1]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that a lookup such as DataBindingUtil.getBinding(root)
    // returns it.
    setRootTag(root);
    // Called after setTag and U, leaving the flag at 1.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view values are set, so clearing the flag is the whole bind step.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with 1. Both values are non-zero, so hasPendingBindings() gives
        // true either way until executeBindings() runs.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A false return means no observable change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and discards the value, so callers see success while nothing is
    // bound.
    return true;
  }
}
