/*
 * Concrete binding that manages a single dirty flag. invalidateAll marks the flag as 1 and
 * requests a rebind, executeBindings resets it to 0 without updating any view, and
 * hasPendingBindings treats any non-zero value as pending. Each of these accesses the flag under
 * this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with a sIdToIndex table but no view-based constructor. All views come from the caller
 * and are passed to ItemSelectSizeOuterNewBinding.
 */
public final class ItemSelectSizeOuterNewBindingImpl extends ItemSelectSizeOuterNewBinding {

    /**
     * Maps five view ids to slots 1 through 5. The table is filled once, in the static block, when
     * the class loads.
     */
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sIdToIndex.put(R.id.viewSeparationStart, 1);
        sIdToIndex.put(R.id.titleTv, 2);
        sIdToIndex.put(R.id.llSizeChartNew, 3);
        sIdToIndex.put(R.id.tvViewSizeChart, 4);
        sIdToIndex.put(R.id.sizeNestedRv, 5);
    }

    public ItemSelectSizeOuterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             CardView cvNoChat, LinearLayout llStartChatSpeaking,
                             RecyclerView chatRv, TextView titleTv, View viewSeparationStart) {
        // mDirtyFlags is never set here, so it keeps Java's default of 0. hasPendingBindings() stays false until
        // invalidateAll() runs.
        super(bindingComponent, root, cvNoChat, llStartChatSpeaking, chatRv,
                titleTv, viewSeparationStart);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every change, so changes to observable fields never mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and drops the value, so no variable set on this binding is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
