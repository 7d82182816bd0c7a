/*
 * Concrete binding for a row with a progress bar between two text views. The public constructor
 * maps the layout's tagged views into a four-slot array. The private one passes slots 1 to 3 to
 * the base, clears the root LinearLayout's tag and marks a bind pending. mDirtyFlags, guarded by
 * the instance lock, is the only state: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpSubRatingBindingImpl
extends ItemPdpSubRatingBinding {
    /**
     * All bits set initially; the constructor's closing invalidateAll() resets it to 1.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        ItemPdpSubRatingBindingImpl progressTextBinding = this;
        synchronized (progressTextBinding) {
            // No values are pushed to views, so a bind consists only of clearing the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        ItemPdpSubRatingBindingImpl progressTextBinding = this;
        synchronized (progressTextBinding) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        ItemPdpSubRatingBindingImpl progressTextBinding = this;
        synchronized (progressTextBinding) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock, so the monitor is not held while the rebind is scheduled.
        requestRebind();
    }

    public ItemPdpSubRatingBindingImpl(View view) {
        // Count 4 is one more than the highest slot read, 3. Slot 0 is unmapped.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemPdpSubRatingBindingImpl(View view, Object[] bindings) {
        // Here the component goes last, as null. leftText (slot 1) and rightText (slot 3) are both
        // TextViews, so swapping them compiles.
        super(view, (ProgressBar)bindings[2], (TextView)bindings[1], (TextView)bindings[3], null);
        ((LinearLayout)bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        // Static initializers run in textual order, so the map declared above exists before these
        // puts, and all three finish before any constructor reads it.
        sViewsWithIds.put(R.id.leftText, 1);
        sViewsWithIds.put(R.id.progressBar1, 2);
        sViewsWithIds.put(R.id.rightText, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, though no variable is stored.
        return true;
    }
}
