/*
 * Binds a product card whose eleven views arrive already resolved through the constructor, with no
 * variables. Its one piece of state, dirtyFlags, starts at 0 and is written under
 * synchronized(this): invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets
 * it, and hasPendingBindings() reads it. viewIds maps thirteen view ids to slots 1 to 13 and is
 * filled in a static block placed after the methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.R;

public final class ProductCardQaDetailSimilarBindingImpl extends ProductCardQaDetailSimilarBinding {
    /**
     * Created here and filled by the static block further down. Static initialisers run in textual
     * order at class initialisation, so the map is complete before any constructor runs.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor neither assigns it nor calls invalidateAll(). As a
     * result, hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    public ProductCardQaDetailSimilarBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout, TextView textView4, TextView textView5, AppCompatImageView appCompatImageView3, TextView textView6, View view2) {
        // Passes the arguments straight through in the superclass's parameter order: textView goes
        // to name, appCompatImageView to icon, view2 to divider, and so on.
        super(dataBindingComponent, view, textView, textView2, textView3, appCompatImageView, appCompatImageView2, relativeLayout, textView4, textView5, appCompatImageView3, textView6, view2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means pending. Only 0, set at construction or by
            // executeBindings(), reports none.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Scheduled outside the lock. The rebind pass it starts later runs executeBindings(),
        // which clears the flag to 0.
        requestRebind();
    }

    static {
        viewIds.put(R.id.prodCl, 1);
        viewIds.put(R.id.prodImg, 2);
        viewIds.put(R.id.prodName, 3);
        viewIds.put(R.id.ratingCl, 4);
        viewIds.put(R.id.starImg, 5);
        viewIds.put(R.id.ratingTv, 6);
        viewIds.put(R.id.totalRatingTv, 7);
        viewIds.put(R.id.amountCl, 8);
        viewIds.put(R.id.amountTv, 9);
        viewIds.put(R.id.actualTv, 10);
        viewIds.put(R.id.viewLine, 11);
        viewIds.put(R.id.discountTV, 12);
        viewIds.put(R.id.prdsImg, 13);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the variable.
        return true;
    }
}
