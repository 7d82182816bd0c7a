/*
 * Tracks whether the outer unit-count section needs a rebind, with no variables or observed fields
 * behind it. invalidateAll() sets the flag to 1 and requests a rebind, executeBindings() resets it
 * to 0, and hasPendingBindings() compares it to 0. Each touches the flag only under the object's
 * lock.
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
 * Forwards every view unchanged to ItemPdpUnitCountOuterBinding and adds only the flag handling below.
 */
public final class ItemPdpUnitCountOuterBindingImpl extends ItemPdpUnitCountOuterBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Zero after construction, and this constructor never calls invalidateAll(), so hasPendingBindings() stays false until invalidateAll()
     * is called.
     */
    public         long        dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass consists only of clearing the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule a pass, which ends in executeBindings() clearing the
        // flag.
        requestRebind();
    }

    static {
        // Five layout ids are mapped to indexes 1 to 5. The constructor below receives its views
        // directly and does not read this table.
        sViewIds.put(R.id.viewSeparationStart, 1);
        sViewIds.put(R.id.titleTv, 2);
        sViewIds.put(R.id.llSizeChartNew, 3);
        sViewIds.put(R.id.tvViewSizeChart, 4);
        sViewIds.put(R.id.sizeNestedRv, 5);
    }

    public ItemPdpUnitCountOuterBindingImpl(final androidx.databinding.DataBindingComponent binding, final View view, final CardView drawerContainer, final LinearLayout llSizeChartNew, final RecyclerView sizeNestedRv,
            final TextView titleTv, final View viewSeparationStart) {
        super(binding, view, drawerContainer, llSizeChartNew, sizeNestedRv, titleTv, viewSeparationStart);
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
