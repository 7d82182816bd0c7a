/*
 * Fills the horizontal category row binding. mapBindings collects the root and four id-tagged
 * views into a five-slot array, and every slot is handed to the base binding. A single dirty flag,
 * set by invalidateAll and cleared by executeBindings, marks when a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemCategoryCardsHorizontalViewBindingImpl extends ItemCategoryCardsHorizontalViewBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.viewSep, 1);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 2);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tvViewAll, 3);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.rvCategories, 4);
    }

    public ItemCategoryCardsHorizontalViewBindingImpl(View root) {
        // 5 is the root slot plus the four ids in viewIdIndexes.
        this(root, mapBindings(null, root, 5, null, viewIdIndexes));
    }
    private ItemCategoryCardsHorizontalViewBindingImpl(View root, Object[] bindings) {
        // headingText gets slot 2 (tvHeading), subheadingText slot 3 (tvViewAll), dividerView slot
        // 1 (viewSep) and the list slot 4 (rvCategories).
        super(null, root, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[4])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[3])
            , ((android.view.View) bindings[1])
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' initializer even though the field is declared further down, so
        // the flag ends at 1, not all ones.
        invalidateAll();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Java runs this initializer right after the superclass constructor returns and before the
     * constructor body, wherever the field sits in the class.
     */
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
