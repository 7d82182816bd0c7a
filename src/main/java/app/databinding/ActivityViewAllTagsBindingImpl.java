package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Only the constructor's arguments supply views here, and ID_TO_INDEX is not read by this class.
 */
public final class ActivityViewAllTagsBindingImpl extends ActivityViewAllTagsBinding {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(R.id.app_bar, 1);
        ID_TO_INDEX.put(R.id.toolbarAllGroup, 2);
        ID_TO_INDEX.put(R.id.rvTags, 3);
        ID_TO_INDEX.put(R.id.llBottomLoading, 4);
        ID_TO_INDEX.put(R.id.pbLoadMore, 5);
        ID_TO_INDEX.put(R.id.tvErrorLoading, 6);
    }

    public ActivityViewAllTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout linearLayout,
            CoordinatorLayout coordinatorLayout, ProgressBar progressBar, RecyclerView recyclerView,
            TextView textView) {
        // Arguments are forwarded in the super constructor's order, not in ID_TO_INDEX order. For
        // example, rvTags has index 3 but is passed fourth.
        super(bindingComponent, root, linearLayout, coordinatorLayout, progressBar, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // invalidateAll() is never called in this class, so mDirtyFlags stays 0 and hasPendingBindings() returns false
                // until it is.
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
        // reset all dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The bottom loading row (llBottomLoading, the mapper's view 4, kept as listContainer) under
     * the name the tag list's response handler reads it by.
     */
    public final LinearLayout getLoadingFooter() {
        return listContainer;
    }

    /** The tag list (rvTags, the mapper's view 3, kept as recycler) under the name its screen reads. */
    public final RecyclerView getRecyclerView() {
        return recycler;
    }
}
