/*
 * Concrete binding for the third multiple-variant layout. A dirty flag guarded by the instance
 * lock is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which
 * binds no data. A static table maps seven view ids to binding slots 1 through 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpVariantMultipleV3BindingImpl extends ItemPdpVariantMultipleV3Binding {

    /**
     * The list arrives as nestedRv and is passed on by position to the base class's
     * recyclerCommentView.
     */
    public ItemPdpVariantMultipleV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView nestedRv, TextView titleTv, TextView titleSubTv, View viewSeparation) {
        super(bindingComponent, root, cardView, linearLayout, relativeLayout, nestedRv, titleTv, titleSubTv, viewSeparation);
    }

    // Maps the layout's view ids to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Zero when nothing is pending; invalidateAll stores 1.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.viewSeparationStart, 0x1);
        VIEW_IDS.put(R.id.rlTitle, 0x2);
        VIEW_IDS.put(R.id.titleTv, 0x3);
        VIEW_IDS.put(R.id.titleSubTv, 0x4);
        VIEW_IDS.put(R.id.llSizeChartNew, 0x5);
        VIEW_IDS.put(R.id.tvViewSizeChart, 0x6);
        VIEW_IDS.put(R.id.sizeNestedRv, 0x7);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so this only marks the bindings as done.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // Requested after the lock is released, with the flag already set.
        requestRebind();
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
