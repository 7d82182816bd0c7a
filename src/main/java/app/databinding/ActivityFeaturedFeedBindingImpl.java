package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityFeaturedFeedBindingImpl extends ActivityFeaturedFeedBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Sized 9 to match the count passed to Q. Slot 1 holds the item_top_strip include at index
        // 2.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"item_top_strip"}
                , new int[]{2}, new int[]{R.layout.item_top_strip});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rlToolbar, 3);
        viewIdMap.put(R.id.ivBackStore, 4);
        viewIdMap.put(R.id.llNewHeader, 5);
        viewIdMap.put(R.id.tvToolbarTitle, 6);
        viewIdMap.put(R.id.tvHeader, 7);
        viewIdMap.put(R.id.mainLayout, 8);
    }

    /**
     * The initial -1 (all bits set) is overwritten with 2 by the O call at the end of
     * construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityFeaturedFeedBindingImpl(View root_) {
        this(root_, androidx.databinding.ViewDataBinding.mapBindings(null, root_, 9, includedLayouts, viewIdMap));
    }

    // Receives the views collected by Q, indexed as in the tables above.
    private ActivityFeaturedFeedBindingImpl(View root_, Object[] bindings) {
        // Each cast depends on the index tables, so changing a number in viewIdMap or
        // includedLayouts means changing the matching index here.
        super(null, root_, (TopStripBinding) bindings[2], (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[1], (TextView) bindings[7]);
        LinearLayout llNewHeader = (LinearLayout) bindings[5];
        RelativeLayout mainLayout = (RelativeLayout) bindings[8];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[3];
        TextView tvToolbarTitle = (TextView) bindings[6];
        // Links the included binding back to this one through its field n. This is skipped when
        // the include is absent.
        androidx.databinding.ViewDataBinding topStripBinding = this.viewModel;
        if (topStripBinding != null) {
            setContainedBinding(topStripBinding);
        }
        contentLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root_);
        // Called last, after the included binding is linked and U has run, because O also calls
        // viewModel.O.
        invalidateAll();
    }

    // Resets the dirty flags and runs the included binding.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // This call assumes viewModel is non-null, as do M, O and T. Only the constructor checks
        // for null.
        executeBindingsOn(viewModel);
    }

    // Also checks the included binding.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as dirty when either its own flag or the included binding's flags
        // are set.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this binding and the included one dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes M return true, and 2 is the only value this class sets.
            mDirtyFlags = 2;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
