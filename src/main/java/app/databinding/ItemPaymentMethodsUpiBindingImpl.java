/*
 * Concrete binding for the UPI payment row. A static table maps eleven layout view ids to binding
 * slots, and one long flag, read and written only under the instance lock, records whether a
 * rebind is pending. invalidateAll() sets the flag and then calls requestRebind().
 * executeBindings() only clears the flag, because no variables are bound. The constructor hands
 * its views to the parent unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Maps the payment view ids to slots 1 to 11.
 */
public final  class ItemPaymentMethodsUpiBindingImpl extends ItemPaymentMethodsUpiBinding {

    /**
     * Static, so every instance shares it. The static block below fills it once, when the class
     * loads, before any constructor runs.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is never assigned here, so the numbering starts at 1.
        viewIdMap.put(R.id.seperator1, 1);
        viewIdMap.put(R.id.llCollapsed, 2);
        viewIdMap.put(R.id.ivPaymentType, 3);
        viewIdMap.put(R.id.tvPaymentType, 4);
        viewIdMap.put(R.id.ivState, 5);
        viewIdMap.put(R.id.expandableView, 6);
        viewIdMap.put(R.id.tvHelpText, 7);
        viewIdMap.put(R.id.rvUpiApps, 8);
        viewIdMap.put(R.id.tvOr, 9);
        viewIdMap.put(R.id.etUPI, 10);
        viewIdMap.put(R.id.btnPay, 11);
    }

    /**
     * No initializer, so this starts at 0. hasPendingBindings() returns false until invalidateAll() or another write sets a
     * bit, unlike the bindings here that start at -1.
     */
    public long dirtyFlags;
    /**
     * Only resets the flag, because there is no bound value to copy into a view. After this call,
     * hasPendingBindings() returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags= 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read inside the lock so that a write made by invalidateAll() on another
            // thread is seen. The return after the block runs only when the flag is 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll()    {
        synchronized(this) {
            dirtyFlags =  1;
        }

        // This call comes after the synchronized block, so the lock is not held while the rebind
        // is requested.
        requestRebind();
    }

    /**
     * Forwards every argument in the same order. The constructor never calls invalidateAll() itself.
     */
    public ItemPaymentMethodsUpiBindingImpl( androidx.databinding.DataBindingComponent bc, View root, Button btnPay, CardView cardID,
            EditText etUPI, ConstraintLayout expandableView, AppCompatImageView ivPaymentType,
            AppCompatImageView ivState, LinearLayout llCollapsed, RecyclerView rvUpiApps, View seperator1,
            TextView tvOr) {
        // Arguments are matched by position, not by name. For example, etUPI lands in searchInput,
        // expandableView in filterLayout, seperator1 in divider and tvOr in emptyText.
        super( bc,  root,  btnPay,  cardID,  etUPI,  expandableView,  ivPaymentType,  ivState,
            llCollapsed,  rvUpiApps,  seperator1,  tvOr);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id, so no observed-field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value but stores nothing, so calling it has no effect on the
        // views.
        return true;
    }
}
