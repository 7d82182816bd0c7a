/*
 * Concrete binding that takes thirteen views plus the root from the caller and passes them to
 * ItemSelectRegimeViewBinding in the same order. Pending work is a single long flag. invalidateAll
 * sets it to 1 and asks for a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero, each under the instance lock. VIEW_IDS is filled once in the
 * static block, when the class is first loaded.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for one layout. VIEW_IDS assigns indices 1 through 0xe.
 */
public final class ItemSelectRegimeViewBindingImpl extends ItemSelectRegimeViewBinding {

    /**
     * By position, icon1 is the CardView that becomes secondCardView, and price1, price2 and
     * action become thirdTextView, fourthTextView and fifthTextView.
     */
    public ItemSelectRegimeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ShapeableImageView icon, LinearLayout backgroundLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatImageView check, CardView container, View divider, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, CardView icon1, AppCompatTextView price1, AppCompatTextView price2, AppCompatTextView action) {
        super(bindingComponent, root, icon, backgroundLayout, labelOne, labelTwo, check, container, divider, layoutOne, layoutTwo, icon1, price1, price2, action);
    }

    // Maps the layout's view ids to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nonzero means the binding has pending changes.
     */
    public long dirtyFlags;

    static {
        // SparseIntArray looks entries up by id, so the order of these puts does not change any
        // lookup.
        VIEW_IDS.put(R.id.parentCl, 0x1);
        VIEW_IDS.put(R.id.mainParentCl, 0x2);
        VIEW_IDS.put(R.id.selectedTv, 0x3);
        VIEW_IDS.put(R.id.mainCl, 0x4);
        VIEW_IDS.put(R.id.bundleIv, 0x5);
        VIEW_IDS.put(R.id.bundleTv, 0x6);
        VIEW_IDS.put(R.id.bundleListRv, 0x7);
        VIEW_IDS.put(R.id.clinicIv, 0x8);
        VIEW_IDS.put(R.id.line, 0x9);
        VIEW_IDS.put(R.id.priceTv, 0xa);
        VIEW_IDS.put(R.id.strikePriceTv, 0xb);
        VIEW_IDS.put(R.id.youSaveTv, 0xc);
        VIEW_IDS.put(R.id.cvBuyNow, 0xd);
        VIEW_IDS.put(R.id.buyNowTv, 0xe);
    }


    /**
     * Clears every pending change under the binding's lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers means this check sees a flag that
            // invalidateAll set on another thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1 dirty before S runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // S is called after the lock is released, not while holding it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field id, since this binding observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true and keeps nothing.
        return true;
    }
}
