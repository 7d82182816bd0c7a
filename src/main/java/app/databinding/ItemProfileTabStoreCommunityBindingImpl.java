/*
 * Binds a card layout holding a thumbnail and a caption, with no variables or expressions to
 * evaluate. The public constructor maps the inflated tree into five slots, and the private one
 * casts slots 1 to 3 into the base fields, untags the root and marks the binding dirty. After
 * that, the three flag methods only move mDirtyFlags between 1 and 0 under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProfileTabStoreCommunityBindingImpl extends ItemProfileTabStoreCommunityBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index is the slot the private constructor reads: cvItem's 1 becomes the CardView
        // argument, ivIcon's 2 the ImageView and tvName's 3 the caption TextView.
        sViewsWithIds.put(R.id.cvItem, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvNextIcon, 4);
    }
    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces this with 1 before
     * construction ends.
     */
    public long mDirtyFlags = -1L;
    public ItemProfileTabStoreCommunityBindingImpl(View root) {
      // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
      this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ItemProfileTabStoreCommunityBindingImpl(View root, Object[] bindings) {
      super(null, root
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Runs last, once the fields and the root tag are set.
      invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the dirty flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Always false, since the binding observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though no variable is stored.
        return true;
    }
}
