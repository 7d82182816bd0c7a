/*
 * Concrete binding that forwards its root and eight views to the abstract binding and keeps one
 * pending-rebind flag. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings
 * tests it against 0, and executeBindings resets it to 0 without touching any view. Each of the
 * three holds the instance lock while it touches the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Built from views the caller passes in, in the superclass constructor's order, rather than looked
 * up through sViewsWithIds.
 */
public final class LayoutSelectedAddressStripBindingImpl extends LayoutSelectedAddressStripBinding {

    /**
     * Nine ids in slots 1 to 9, with slot 0 left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Within this class only 0 and 1 are written, and any nonzero value counts as pending.
     */
    public long mDirtyFlags;

    static {
        // The local and the static field name the same array, so the puts below fill
        // sViewsWithIds. SparseIntArray.get returns 0 for any id that was not put, so tvAddress
        // gives 5 and an unknown id gives 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvAddOrEditAddress, 1);
        sparseIntArray.put(R.id.ivLocation, 2);
        sparseIntArray.put(R.id.tvDeliveringToFilled, 3);
        sparseIntArray.put(R.id.tvDeliveringToUnfilled, 4);
        sparseIntArray.put(R.id.tvAddress, 5);
        sparseIntArray.put(R.id.tvAddAddress, 6);
        sparseIntArray.put(R.id.editLL, 7);
        sparseIntArray.put(R.id.tvEditAddress, 8);
        sparseIntArray.put(R.id.ivEditAddress, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the flag is set and the lock is released, so the lock is not held while the
        // base class schedules the rebind.
        requestRebind();
    }

    public LayoutSelectedAddressStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, cardView, imageView, imageView2, textView, textView2, textView3, textView4, appCompatTextView);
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
