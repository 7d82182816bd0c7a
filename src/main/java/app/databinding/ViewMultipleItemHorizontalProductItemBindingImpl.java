/*
 * Builds the concrete binding for the horizontal product row from an inflated root. sViewsWithIds
 * gives five view ids the slots 1 to 5, mapBindings fills a six-slot array with the root at slot
 * 0, and the private constructor casts slots 1 to 5 into the base fields. One long flag under the
 * object lock tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it against 0. No variables or observable fields exist,
 * so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewMultipleItemHorizontalProductItemBindingImpl extends ViewMultipleItemHorizontalProductItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bgImage, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.gradientLayout, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvMain, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ll_page_indicator, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ctaTv, 5);
    }
    /**
     * Replaced by 0x1 when the constructor ends with invalidateAll(), so the binding starts dirty.
     */
    public long mDirtyFlags = -1L;

    public ViewMultipleItemHorizontalProductItemBindingImpl(View root) {
        // Six slots hold index 0 and the five mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ViewMultipleItemHorizontalProductItemBindingImpl(View root, Object[] bindings) {
        // Slots follow sViewsWithIds: R.id.bgImage at 1 becomes image, R.id.gradientLayout at 2
        // becomes container, R.id.rvMain at 3 becomes itemList, R.id.ll_page_indicator at 4
        // becomes linearContainer and R.id.ctaTv at 5 becomes label.
        super(null, root, (AppCompatImageView) bindings[1]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the previous line before this call.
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
        // Reached only when the flag read under the lock was 0.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
