/*
 * Concrete binding for ItemViewBadgeDetailsBinding that finds its views by id and then tracks
 * pending work in one dirty flag. The public constructor has mapBindings collect the views into an
 * 11-slot array using sViewsWithIds. The private constructor casts each slot to its field type and
 * passes the views up, clears the tag on slot 0, tags the root and finally marks the binding
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewBadgeDetailsBindingImpl extends ItemViewBadgeDetailsBinding  {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llSeperator1, 1);
    sViewsWithIds.put(R.id.llBadgeDetails, 2);
    sViewsWithIds.put(R.id.ivLargeImage, 3);
    sViewsWithIds.put(R.id.ivBadgeIcon, 4);
    sViewsWithIds.put(R.id.tvBadgeName, 5);
    sViewsWithIds.put(R.id.tvBadgeDesc, 6);
    sViewsWithIds.put(R.id.cvHowTo, 7);
    sViewsWithIds.put(R.id.imageView2, 8);
    sViewsWithIds.put(R.id.tvHowTo, 9);
    sViewsWithIds.put(R.id.tvHeadingText, 10);
  }

  public ItemViewBadgeDetailsBindingImpl(View root) {
    // The 11 covers slot 0 plus the ten ids mapped to slots 1 through 10.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }
  private ItemViewBadgeDetailsBindingImpl(View root, Object[] bindings) {
    // Slots follow sViewsWithIds, so bindings[7] (R.id.cvHowTo) becomes rootLayout, bindings[4]
    // (R.id.ivBadgeIcon) becomes imageOne, and bindings[10] (R.id.tvHeadingText) becomes
    // textThree.
    super(null, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Field initialisers run after super() returns, so mDirtyFlags first holds all ones. This call
    // then sets it to 1, which leaves the new binding pending.
    invalidateAll();
  }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
