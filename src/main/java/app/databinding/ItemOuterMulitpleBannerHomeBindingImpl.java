/*
 * Builds the banner item binding from an inflated root. mapBindings fills an 8-slot array using
 * sViewsWithIds, and the private constructor hands the slots to the base class in parameter order.
 * It then clears the root view's tag, stores the binding on the root and marks it dirty. With no
 * variables, mDirtyFlags only records whether executeBindings() has run since the last
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemOuterMulitpleBannerHomeBindingImpl extends ItemOuterMulitpleBannerHomeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes run from 1 to 7. Slot 0 is the root ConstraintLayout, which is cast and untagged
        // in the constructor. For example, rcBanner at 5 becomes itemList.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMain, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.newHeadingView, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.newHeading, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.line, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rcBanner, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ll_page_indicator, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clLoading, 7);
    }
    /**
     * Replaced by 0x1 when the constructor ends with invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public ItemOuterMulitpleBannerHomeBindingImpl(View root) {
        // 8 slots: the highest index, 7, plus one for slot 0.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ItemOuterMulitpleBannerHomeBindingImpl(View root, Object[] bindings) {
        // bindings[7] (clLoading) comes first because the base's first view parameter is
        // topContainer, which is stored as clLoading. bindings[1] (clMain) becomes
        // bottomContainer, and bindings[2] becomes newHeadingView.
        super(null, root, (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[4]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared, so that tag now holds this binding.
        setRootTag(root);
        // Turns the starting -1 into 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clears all dirty bits. hasPendingBindings() stays false until invalidateAll()
                // runs again.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero means clean. Both -1 and 1 count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 1 rather than adding a bit, so earlier values are discarded.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable id.
        return true;
    }
}
