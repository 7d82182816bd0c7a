package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * This class has no constructor that looks views up from a root. Callers hand over each view
 * directly.
 */
public final class LayoutBottomSheetBogoBackpressBindingImpl extends LayoutBottomSheetBogoBackpressBinding {
    // View ids mapped to their slot in the bound views array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Dirty flags for pending bindings.
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdToIndex.put(R.id.ivBottomPopupDismiss, 1);
        viewIdToIndex.put(R.id.cardView4, 2);
        viewIdToIndex.put(R.id.tvHeadingBogo, 3);
        viewIdToIndex.put(R.id.clDottedStrip, 4);
        viewIdToIndex.put(R.id.ivOfferImagee, 5);
        viewIdToIndex.put(R.id.tvInnerHeading, 6);
        viewIdToIndex.put(R.id.tvInnerBody, 7);
        viewIdToIndex.put(R.id.tvErrorInfoo, 8);
        viewIdToIndex.put(R.id.rvCtaLists, 9);
    }

    /**
     * Arguments reach super in the order received, which differs from the index order in the map.
     * dirtyFlags is not set here, so it stays 0 and hasPendingBindings() returns false until invalidateAll() runs.
     */
    public LayoutBottomSheetBogoBackpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivBottomPopupDismiss, ImageView ivOfferImagee, RecyclerView rvCtaLists, TextView tvInnerBody, TextView tvHeadingBogo, TextView tvInnerHeading, TextView errorInfo) {
        super(bindingComponent, root, ivBottomPopupDismiss, ivOfferImagee, rvCtaLists, tvInnerBody, tvHeadingBogo, tvInnerHeading, errorInfo);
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
