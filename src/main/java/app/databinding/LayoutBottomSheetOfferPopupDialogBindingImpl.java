/*
 * Concrete binding whose only state is a dirty flag guarded by the instance lock: invalidateAll()
 * sets it and asks for a rebind, executeBindings() clears it without writing to any view, and
 * hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds no included layouts. viewIdMap maps six ids to slots 1-6.
 */
public final class LayoutBottomSheetOfferPopupDialogBindingImpl extends LayoutBottomSheetOfferPopupDialogBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Clearing under this lock keeps it from interleaving with invalidateAll(); a flag set
        // after this block survives until the next pass.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; hasPendingBindings() only checks zero versus nonzero.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so requestRebind() never runs while this method holds
        // the monitor.
        requestRebind();
    }

    /**
     * Forwards the views in the order received; nothing here looks them up through viewIdMap or
     * tags the root.
     */
    public LayoutBottomSheetOfferPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivBottomPopupDissmiss,
            ImageView ivOfferImage, RecyclerView rvCtaList, TextView tvOfferText, TextView tvErrorInfo) {
        super(bindingComponent, root, ivBottomPopupDissmiss, ivOfferImage, rvCtaList, tvOfferText, tvErrorInfo);
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBottomPopupDissmiss, 1);
        // cardView4 has a slot but no matching constructor parameter.
        viewIdMap.put(R.id.cardView4, 2);
        viewIdMap.put(R.id.ivOfferImage, 3);
        viewIdMap.put(R.id.tvOfferText, 4);
        viewIdMap.put(R.id.tvErrorInfo, 5);
        viewIdMap.put(R.id.rvCtaList, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted and stores none of them.
        return true;
    }
}
