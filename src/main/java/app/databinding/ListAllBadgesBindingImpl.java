/*
 * Binds one all-badges row without variables. The constructor maps eleven slots by id, hands ten
 * of them to the base class, clears the root's tag, tags the root with this binding and marks it
 * dirty. executeBindings only resets the flag, hasPendingBindings tests it for nonzero, and
 * invalidateAll sets it to 0x1 and asks for a rebind.
 */
package app.databinding;

import android.view.View;

public final class ListAllBadgesBindingImpl extends ListAllBadgesBinding
{
  /**
   * Maps view id to slot. Ten ids plus the root in slot 0 give the 11 slots passed to mapBindings.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  /**
   * This initializer runs after the super constructor returns. The invalidateAll() call at the end of the
   * constructor replaces it with 0x1; both values are nonzero.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flImage, 1);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBadgeIcon, 2);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBadgeCount, 3);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llText, 4);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBadgeName, 5);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBadgeEarned, 6);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llWinnersText, 7);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBadgeWinners, 8);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvWinners, 9);
    sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivNext, 10);
  }

  public ListAllBadgesBindingImpl(View root) {
    // Passes a null DataBindingComponent both to mapBindings and to the base class.
    this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }
  private ListAllBadgesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: flImage (1) becomes flContainer, ivBadgeIcon (2) ivStart, ivNext (10) ivEnd, the root
    // (0) rlRoot, llText (4) llFirst, llWinnersText (7) llSecond, tvBadgeCount (3) tvTitle,
    // tvBadgeEarned (6) tvSubtitle, tvBadgeName (5) tvValue and tvBadgeWinners (8) tvNote.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // rlRoot is slot 0, the root view itself, so this clears the root's plain tag before
    // setRootTag stores the binding on it.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and keeps nothing.
    return true;
  }
}
