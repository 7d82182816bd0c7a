/*
 * Builds the binding from an inflated root by mapping an eight-slot view array and passing five
 * typed slots to ActivityReportPregnancyBinding. One dirty word, guarded by the instance lock,
 * tracks pending work: invalidateAll() sets it to 1 and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityReportPregnancyBindingImpl extends ActivityReportPregnancyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.pbStageChange, 3);
        sViewsWithIds.put(R.id.tvFisrtDay, 4);
        sViewsWithIds.put(R.id.tvEdd, 5);
        sViewsWithIds.put(R.id.tvSwitchToPregnancy, 6);
        sViewsWithIds.put(R.id.tvBack, 7);
    }

    public ActivityReportPregnancyBindingImpl(View root) {
        // The count 8 covers the root at slot 0 plus the seven ids in sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ActivityReportPregnancyBindingImpl(View root, Object[] bindings) {
        // Slot 5 comes before slot 4 to follow the superclass parameter order; both are TextView,
        // so swapping them would still compile.
        super(null, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView) bindings[6]
                );
        // views without a field are only type-checked
        com.google.android.material.appbar.AppBarLayout appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        android.widget.TextView tvBack = (android.widget.TextView) bindings[7];
        android.widget.RelativeLayout stageChangeRl = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag.
        stageChangeRl.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends at 1 rather than all bits set.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
