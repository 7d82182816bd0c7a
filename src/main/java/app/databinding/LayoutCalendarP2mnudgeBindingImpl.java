/*
 * Builds the calendar nudge binding from an inflated root. The layout's id-tagged views are found
 * once through mapBindings and cast into the slots the abstract binding expects, with the root
 * CardView in slot 0. After construction, a dirty flag under the instance lock tracks whether a
 * rebind is pending. Because no variables are bound, executeBindings() only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCalendarP2mnudgeBindingImpl extends LayoutCalendarP2mnudgeBinding {

  /**
   * Maps the fifteen ids to slots 1 to 15.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets every bit, so a fresh binding counts as changed until its first executeBindings().
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvMainBg, 1);
    sViewsWithIds.put(R.id.maincl, 2);
    sViewsWithIds.put(R.id.midCl, 3);
    sViewsWithIds.put(R.id.ivImg, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvSubtitle, 6);
    sViewsWithIds.put(R.id.clBoy, 7);
    sViewsWithIds.put(R.id.ivBoy, 8);
    sViewsWithIds.put(R.id.cvBoy, 9);
    sViewsWithIds.put(R.id.tvBoy, 10);
    sViewsWithIds.put(R.id.clGirl, 11);
    sViewsWithIds.put(R.id.ivGirl, 12);
    sViewsWithIds.put(R.id.cvGirl, 13);
    sViewsWithIds.put(R.id.tvGirl, 14);
    sViewsWithIds.put(R.id.ivBgImage, 15);
  }

  public LayoutCalendarP2mnudgeBindingImpl(View root) {
    // 16 slots: the root at 0 plus the fifteen ids, whose highest slot is 15.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
  }

  // The views are looked up once; index 0 is the root, the others follow sViewsWithIds.
  private LayoutCalendarP2mnudgeBindingImpl(View root, Object[] bindings) {
    // Slots are not passed in slot order; for example, bottomLayout takes slot 7 (clBoy),
    // topLayout slot 11 (clGirl) and titleText slot 5 (tvTitle).
    super(null, root, ((ConstraintLayout) bindings[7])
, ((ConstraintLayout) bindings[11])
, ((CardView) bindings[0])
    , ((AppCompatImageView) bindings[15])
, ((AppCompatImageView) bindings[8])
, ((AppCompatImageView) bindings[12])
, ((AppCompatImageView) bindings[4])
    , ((TextView) bindings[10])
    , ((TextView) bindings[14])
    , ((TextView) bindings[6])
    , ((TextView) bindings[5])
    );
    
    // Clears the plain tag on the root card; setRootTag() then links the root to this binding.
    this.cardView.setTag(null);
        setRootTag(root);
        // invalidateAll() comes last, so the dirty flag is raised only once the views, tag and root are in
        // place.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Overwrites the initial -1 with 1; any non-zero value means pending.
            mDirtyFlags = 1;
        }
        requestRebind();

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
