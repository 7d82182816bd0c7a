/*
 * Completes the COD fee popup binding with a single dirty flag guarded by this object's lock.
 * Callers construct it with views that are already resolved, and these pass straight to
 * LayoutCodFeePopupDialogBinding. invalidateAll() sets the flag and requests a rebind,
 * hasPendingBindings() reports it, and executeBindings() clears it, because the layout has no
 * variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Has no included layouts, so executeBindings(), hasPendingBindings() and invalidateAll() touch only this class's own flag.
 */
public final class LayoutCodFeePopupDialogBindingImpl extends LayoutCodFeePopupDialogBinding {

    /**
     * Maps 11 layout view ids to indexes 1 to 11. The constructor takes its views as arguments and
     * does not read this table.
     */
    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings()
     * stays false until invalidateAll() runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true. This class only ever stores 1.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Arguments reach the superclass in the same order. CV3 to CV6 fill cardFirst to cardFourth,
     * AIV fills imageView, and TV8 to TV13 fill titleView through labelFourth.
     */
    public LayoutCodFeePopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView CV3, CardView CV4, CardView CV5, CardView CV6, AppCompatImageView AIV,
                                 TextView TV8, TextView TV9, TextView TV10, TextView TV11, TextView TV12, TextView TV13) {
        super(bindingComponent, root, CV3, CV4, CV5, CV6, AIV, TV8, TV9, TV10, TV11, TV12, TV13);
    }

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.ivCodFee, 1);
        VIEW_ID_INDEX.put(R.id.tvSaveExtra, 2);
        VIEW_ID_INDEX.put(R.id.tvOnline, 3);
        VIEW_ID_INDEX.put(R.id.cvPayOnlineCTA, 4);
        VIEW_ID_INDEX.put(R.id.tvPayOnlineCTA, 5);
        VIEW_ID_INDEX.put(R.id.cvPayOnlineTextExtra, 6);
        VIEW_ID_INDEX.put(R.id.tvPayOnlineTextExtra, 7);
        VIEW_ID_INDEX.put(R.id.cvPayCODTextExt, 8);
        VIEW_ID_INDEX.put(R.id.tvPayCODTextExtra, 9);
        VIEW_ID_INDEX.put(R.id.cvPayCODCTA, 10);
        VIEW_ID_INDEX.put(R.id.tvPayCODCTA, 11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and discards the value.
        return true;
    }
}
