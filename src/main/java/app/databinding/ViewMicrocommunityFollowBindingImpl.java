/*
 * Creates the concrete binding for ViewMicrocommunityFollowBinding from an already inflated root.
 * Static initialization builds viewsWithIds, giving seven view ids the slots 1 to 7; mapBindings
 * returns an eight-slot array whose slot 0 is cast to CardView, and the constructor casts the
 * other used slots into the base fields. dirtyFlags is the only state: invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Binding implementation for a group join layout.
 */
public final class ViewMicrocommunityFollowBindingImpl extends ViewMicrocommunityFollowBinding {

  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // The map must exist before this call because initializeViewMappings writes into viewsWithIds;
    // swapping these two lines would throw NullPointerException.
    initializeViewMappings();
  }

  /** Pending-rebind flags; zero when no rebind is pending. */
  public long dirtyFlags = -1L;

  /**
   * Maps each view resource id to its index in the bindings array.
   */
  private static void initializeViewMappings() {
    viewsWithIds.put(R.id.rlMain, 1);
    viewsWithIds.put(R.id.ivImg, 2);
    viewsWithIds.put(R.id.tvMemberCount, 3);
    viewsWithIds.put(R.id.tvName, 4);
    viewsWithIds.put(R.id.cvJoin, 5);
    viewsWithIds.put(R.id.tvJoin, 6);
    viewsWithIds.put(R.id.pbTags, 7);
  }

  public ViewMicrocommunityFollowBindingImpl(View root) {
    // Eight slots hold index 0 plus the seven ids from viewsWithIds.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, viewsWithIds));
  }

  // Views are looked up once and handed to the base binding.
  private ViewMicrocommunityFollowBindingImpl(View root, Object[] bindings) {
    // Slots follow viewsWithIds: R.id.rlMain is 1 and becomes contentLayout, R.id.tvMemberCount is
    // 3 and becomes titleText, and R.id.tvName is 4 and becomes subtitleText.
    super(null, root, (CardView) bindings[5], (CircleImageView) bindings[2], (ConstraintLayout) bindings[1], (VectorDrawableTextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
    ((CardView) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, so the binding leaves construction pending with dirtyFlags at 1 instead of the
    // initial -1.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The check runs under the lock; the final false is returned after it is released.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // The rebind is requested outside the lock.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every field change is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
