/*
 * Tracks whether this card item binding needs a rebind, in one long field guarded by the instance
 * lock. invalidateAll() sets the field and requests a rebind, hasPendingBindings() reads it, and
 * executeBindings() clears it without writing to any view.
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

import in.landeno.pregnancy.baby.app.R;

public final class ItemUsedCardViewBindingImpl extends ItemUsedCardViewBinding  {

    /**
     * Maps nine layout view ids to slot numbers 1 to 9, and is built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seperator, 1);
        sViewsWithIds.put(R.id.llCollapsed, 2);
        sViewsWithIds.put(R.id.ivPaymentType, 3);
        sViewsWithIds.put(R.id.tvPaymentType, 4);
        sViewsWithIds.put(R.id.tvCardNo, 5);
        sViewsWithIds.put(R.id.ivStateCOD, 6);
        sViewsWithIds.put(R.id.expandableViewCOD, 7);
        sViewsWithIds.put(R.id.etCVV, 8);
        sViewsWithIds.put(R.id.btnPay, 9);
    }

    /**
     * Forwards every view unchanged; no root tag is set and no rebind is requested here.
     */
    public ItemUsedCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button, CardView cardView,
            EditText editText, ConstraintLayout constraintLayout, AppCompatImageView imageView,
            AppCompatImageView imageView2, LinearLayout linearLayout, View view, TextView textView,
            TextView textView2) {
        super(bindingComponent, root, button, cardView, editText, constraintLayout, imageView, imageView2,
                linearLayout, view, textView, textView2);
    }

    // Marks the layout dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so only bit 0 is left set, whatever
                // bits were set before.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Defaults to 0, so a new instance reports nothing pending from hasPendingBindings() until invalidateAll() sets bit 0.
     */
    public long mDirtyFlags;

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written during a pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Returning false means a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports any variable id as accepted while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
