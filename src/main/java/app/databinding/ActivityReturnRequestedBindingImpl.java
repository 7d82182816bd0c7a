/*
 * Tracks pending work for a fourteen-view layout with one long flag guarded by the object's
 * monitor. invalidateAll() sets the flag and then requests a rebind, hasPendingBindings() reports
 * whether it is nonzero, and executeBindings() clears it without touching any view. A static table
 * maps 22 view ids to slots, and the public constructor forwards its views to the superclass
 * unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a return request screen with 22 ids mapped to indexes 1 to 22.
 */
public final class ActivityReturnRequestedBindingImpl extends ActivityReturnRequestedBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Not initialised, so it holds 0 until invalidateAll() sets it.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // All three methods read or write the 64-bit flag under this same monitor, so each write
        // is atomic and seen by the others.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Single flag value 1; executeBindings() resets it to 0.
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released, so the rebind request never executes while this monitor
        // is held.
        requestRebind();
    }

    /**
     * The 14 views pass through unchanged in the order the superclass expects.
     */
    public ActivityReturnRequestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView checkTv, AppCompatTextView returnIdTv, AppCompatImageView ivback, AppCompatTextView gotoMyOrder, AppCompatImageView ivTick, AppCompatImageView instructIv, View line, AppCompatTextView returnReqTv, AppCompatTextView userNameTv, AppCompatTextView userAddressTv, TextView pickupTv, AppCompatTextView whatHappenTv, RecyclerView whatHappenRv, TextView tvDone) {
        // Arguments are matched by position only: checkTv becomes the superclass's titleText and
        // returnIdTv becomes subtitleText.
        super(bindingComponent, root, checkTv, returnIdTv, ivback, gotoMyOrder, ivTick, instructIv, line, returnReqTv, userNameTv, userAddressTv, pickupTv, whatHappenTv, whatHappenRv, tvDone);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // The container layouts toolbarCl, returnReqCl, mainRR, mainCC, pickUpCl, whatHappenCl and
        // noteCl are mapped here, as is instructTv. None of them is a constructor parameter.
        sparseIntArray.put(R.id.toolbarCl, 1);
        viewIndexes.put(R.id.ivback, 2);
        viewIndexes.put(R.id.returnReqCl, 3);
        viewIndexes.put(R.id.mainRR, 4);
        viewIndexes.put(R.id.mainCC, 5);
        viewIndexes.put(R.id.ivTick, 6);
        viewIndexes.put(R.id.returnReqTv, 7);
        viewIndexes.put(R.id.returnId, 8);
        viewIndexes.put(R.id.checkTv, 9);
        viewIndexes.put(R.id.gotoMyOrder, 10);
        viewIndexes.put(R.id.line, 11);
        viewIndexes.put(R.id.pickUpCl, 12);
        viewIndexes.put(R.id.pickupTv, 13);
        viewIndexes.put(R.id.userNameTv, 14);
        viewIndexes.put(R.id.userAddressTv, 15);
        viewIndexes.put(R.id.whatHappenCl, 16);
        viewIndexes.put(R.id.whatHappenTv, 17);
        viewIndexes.put(R.id.whatHappenRv, 18);
        viewIndexes.put(R.id.noteCl, 19);
        viewIndexes.put(R.id.instructIv, 20);
        viewIndexes.put(R.id.instructTv, 21);
        // tvDone takes 22, the highest slot, so any slot array built from this table needs at
        // least 23 entries.
        viewIndexes.put(R.id.tvDone, 22);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without using the value, so nothing is stored.
        return true;
    }
}
