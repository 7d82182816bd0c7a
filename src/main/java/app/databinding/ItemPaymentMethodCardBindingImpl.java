/*
 * Concrete binding for the payment card form. The constructor forwards the caller's views to
 * ItemPaymentMethodCardBinding, and the only other state is a dirty flag guarded by the instance
 * lock. invalidateAll() sets the flag and calls requestRebind(), executeBindings() clears it
 * without touching any view, and hasPendingBindings() reports whether it is set. No variables or
 * observable fields are bound, so onFieldChange() declines every change and setVariable() accepts
 * any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the payment card form. Every view field belongs to ItemPaymentMethodCardBinding; this class adds only
 * the dirty flag and the id table.
 */
public final class ItemPaymentMethodCardBindingImpl extends ItemPaymentMethodCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor only calls super, so hasPendingBindings() stays false until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written here; running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read is locked. The false result is returned after the lock is released,
            // and at that point no field is read any more.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; 1 is the only value this class writes.
            mDirtyFlags = 1L;
        }
        // Runs after the synchronized block ends, so the rebind request is not made while this
        // binding's monitor is held.
        requestRebind();
    }

    public ItemPaymentMethodCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btnPay, CardView cvCardPayment, CheckBox checkBox, ConstraintLayout clValidity, AppCompatImageView imageView6, AppCompatImageView imageView7, AppCompatImageView imageView8, AppCompatImageView imageView9, LinearLayout llCollapsed, View seperator2, TextInputLayout tilCVV, TextInputLayout tilCardName, TextInputLayout tilCardNumber, TextInputLayout tilValidity, TextView tvValidity) {
        // Arguments keep their positions: tilCVV becomes inputLayout1, tilCardName inputLayout2,
        // tilCardNumber inputLayout3, tilValidity inputLayout4 and tvValidity errorText, while
        // imageView6 through imageView9 become firstImage through fourthImage.
        super(bindingComponent, root, btnPay, cvCardPayment, checkBox, clValidity, imageView6, imageView7, imageView8, imageView9, llCollapsed, seperator2, tilCVV, tilCardName, tilCardNumber, tilValidity, tvValidity);
    }

    static {
        // Gives each of the 23 view ids its own slot from 1 to 23. Slot 0 is not assigned to any
        // id.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.seperator2, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCollapsed, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivPaymentType, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPaymentType, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivState, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.expandableView, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tilCardNumber, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCardImg, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivValidImg, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tilCardName, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clValidity, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tilValidity, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvValidity, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivValidValidityImg, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tilCVV, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.checkBox, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.constraintLayout13, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView8, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView7, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView6, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView5, 21);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView9, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnPay, 23);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding has no observable fields, so a field change never
        // marks it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and stores nothing; no view here depends on a
        // variable.
        return true;
    }
}
