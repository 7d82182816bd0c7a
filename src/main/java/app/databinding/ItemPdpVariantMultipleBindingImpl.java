/*
 * Concrete binding that passes six views to ItemPdpVariantMultipleBinding unchanged and keeps only
 * a pending-rebind word, dirtyFlags, under the instance lock. invalidateAll() sets the word to 1
 * and schedules a rebind, executeBindings() later resets it to 0, and hasPendingBindings() reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemPdpVariantMultipleBindingImpl extends ItemPdpVariantMultipleBinding {

    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so a fresh instance reports
     * no pending bindings.
     */
    public long dirtyFlags;

    /**
     * Built once at class load. It maps each view id to its slot index.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 6. The constructor below takes its views as arguments instead.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewSeparationStart, 1);
        viewIdMap.put(R.id.titleTv, 2);
        viewIdMap.put(R.id.llSizeChartNew, 3);
        viewIdMap.put(R.id.tvViewSizeChart, 4);
        viewIdMap.put(R.id.sizeNestedRv, 5);
        viewIdMap.put(R.id.viewSeparation, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The comparison is returned from inside the lock, so the read and the result form one
            // locked step.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Passes all views to ItemPdpVariantMultipleBinding in the same order. topDivider and bottomDivider
     * share a type, so swapping them compiles.
     */
    public ItemPdpVariantMultipleBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            CardView cardView,
            LinearLayout llSizeChartNew,
            RecyclerView sizeNestedRv,
            TextView titleTv,
            View viewSeparation,
            View viewSeparationStart
    ) {
        super(bindingComponent, root, cardView, llSizeChartNew, sizeNestedRv, titleTv, viewSeparation, viewSeparationStart);
    }

    /**
     * There are no observable fields, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }
}
