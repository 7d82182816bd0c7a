/*
 * Maps six slots from an inflated layout, passes four views to ViewItemMultipleProductsBinding,
 * and tracks pending work in mDirtyFlags under this object's monitor. The field is declared below
 * the methods, but its initializer still runs right after the super constructor returns. That is
 * before invalidateAll() sets it to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ViewItemMultipleProductsBindingImpl extends ViewItemMultipleProductsBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tvHeadingBrand, 1);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tvHeadingBrandTopic, 2);
        viewIdIndexes.put(com.razorpay.R.id.line3, 3);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.line2, 4);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.rvBundle, 5);
    }

    public ViewItemMultipleProductsBindingImpl(View root) {
        // Six slots: the five ids in viewIdIndexes fill 1 to 5, and slot 0 is not in the table.
        this(root, mapBindings(null, root, 6, null, viewIdIndexes));
    }
    private ViewItemMultipleProductsBindingImpl(View root, Object[] bindings) {
        // The parent's parameter order is header, footer, list, title. So slot 4 becomes
        // headerView, slot 3 footerView, slot 5 listView and slot 1 titleView.
        super(null, root, ((android.view.View) bindings[4])
            , ((android.view.View) bindings[3])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[5])
            , ((android.widget.TextView) bindings[1])
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 1, and
     * executeBindings() later sets it to 0.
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
