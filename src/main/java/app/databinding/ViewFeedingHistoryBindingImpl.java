package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a feeding history item. Its views are held by ViewFeedingHistoryBinding.
 */
public final class ViewFeedingHistoryBindingImpl extends ViewFeedingHistoryBinding {

    // Maps view ids of the layout to their binding indices
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.feedingHistoryTv, 1);
        // This id comes from a different package's R class than the other two. It follows that
        // module's resources.
        viewIdMap.put(com.landeno.dalnolor.R.id.view, 2);
        viewIdMap.put(R.id.feedinghistoryItem, 3);
    }

    // Non-zero while the views still need to be rebound
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The list comes before the plain view and is forwarded in the same order.
     */
    public ViewFeedingHistoryBindingImpl (DataBindingComponent component, View root0, RecyclerView feedingHistoryItem, View view) {
        super(component, root0, feedingHistoryItem, view);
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
