/*
 * Concrete binding for the same item that adds a dirty flag and a table from view ids to binding
 * slots. invalidateAll sets the flag and asks the base class to rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view, since no variables or observed
 * fields feed this binding. The flag is read and written inside synchronized(this), so all three
 * methods share the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ItemPdpVariantImageNewInnerBindingImpl extends ItemPdpVariantImageNewInnerBinding {

    /**
     * Maps a view's resource id to its slot in the bindings array; the fourteen entries use slots
     * 1 through 14, and none uses 0.
     */
    public static final SparseIntArray viewIds;

    /**
     * Zero means nothing is pending; invalidateAll stores 1.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvTags, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.bestValueTv, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clOuter, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvMain, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clMain, 5);
        // The title slot is keyed by an id from another package's R class, not the app's; the map
        // keeps only the int that reference holds.
        viewIds.put(com.razorpay.R.id.title, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivProd, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvPerUnitPrice, 8);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvDiaper, 9);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvStrikedPrice, 10);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.discountTVNew, 11);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvYouPay, 12);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvPrice, 13);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.soldOutTv, 14);
    }

    public ItemPdpVariantImageNewInnerBindingImpl(DataBindingComponent components, View views,
                                TextView bestValueTv, ConstraintLayout clMain, ConstraintLayout clOuter,
                                ConstraintLayout clRoot, CardView cvMain, ConstraintLayout cvTags,
                                AppCompatTextView discountTVNew, AppCompatImageView ivProd,
                                TextView soldOutTv, AppCompatTextView title, TextView tvDiaper,
                                TextView tvPerUnitPrice, TextView tvPrice, TextView tvStrikedPrice,
                                TextView tvYouPay) {
        super(components, views, bestValueTv, clMain, clOuter, clRoot, cvMain, cvTags, discountTVNew,
                ivProd, soldOutTv, title, tvDiaper, tvPerUnitPrice, tvPrice, tvStrikedPrice, tvYouPay);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables bound, running the bindings amounts to clearing the flag, after
            // which hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the lock isn't held while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so returning false reports that no field change
        // needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so setting a variable neither fails nor
        // changes what is shown.
        return true;
    }
}
