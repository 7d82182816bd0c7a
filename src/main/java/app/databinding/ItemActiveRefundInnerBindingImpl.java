/*
 * Concrete refund-item binding that adds dirty-flag bookkeeping on top of the view references the
 * superclass stores. invalidateAll() sets the flag to 1 and requests a rebind.
 * hasPendingBindings() reports whether the flag is nonzero, and executeBindings() clears it to 0.
 * All three take the object's monitor. A static map pairs 25 view IDs with slots, and no variables
 * or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemActiveRefundInnerBindingImpl extends ItemActiveRefundInnerBinding {
    /**
     * Each layout ID is a unique key, because a second put with the same ID would replace the
     * earlier slot.
     */
    public static final SparseIntArray viewIds;
    /**
     * 0 means nothing is pending. Within this class, only invalidateAll() sets it to 1 and only
     * executeBindings() clears it.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // Taking the same monitor as hasPendingBindings() and executeBindings() means a concurrent
        // reader sees either the old value or 1, never a torn long.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the monitor is released, so the rebind request is not made while this
        // object's lock is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both returns happen inside the lock. With dirtyFlags at 1 after invalidateAll() it
        // returns true; after executeBindings() it returns false.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Takes 21 views after the root and hands them on in the same order. Eleven TextViews and four
     * Views are distinguished only by position, so both lists must change together.
     */
    public ItemActiveRefundInnerBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2, CardView cardView, ImageView imageView,
            ShapeableImageView shapeableImageView, RecyclerView recyclerView, TextView textView,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11,
            View view2, View view3, View view4, View view5) {
        // invalidateAll() is not called here, so dirtyFlags starts at 0 and hasPendingBindings() reports nothing pending until
        // invalidateAll() runs.
        super(dataBindingComponent, view, constraintLayout, constraintLayout2, cardView, imageView,
                shapeableImageView, recyclerView, textView, textView2, textView3, textView4, textView5, textView6,
                textView7, textView8, textView9, textView10, textView11, view2, view3, view4, view5);
    }

    /**
     * Only clears the flag; no view is updated, because there are no variables or expressions to
     * apply.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Slots 1 to 25 are mapped, more than the 21 views the constructor takes.
        viewIds = new SparseIntArray();
        // Slots follow the order of the puts, from 1 for cvMain to 25 for ivArrowNew; an ID that
        // is not listed has no slot.
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.cvMain, 1);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.clMain, 2);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.clTopStrip, 3);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvProdName, 4);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.ivProdIcon, 5);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.viewSeparation1, 6);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.clBottomStrip, 7);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvSource, 8);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvOrderId, 9);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvCompleted, 10);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvRefundStatus, 11);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.cvStatus, 12);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvStatus, 13);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvAmount, 14);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.viewSeparation2, 15);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.clExpanded, 16);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.rvStatus, 17);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.viewSeparation3, 18);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvRefundReceived, 19);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvRefundYes, 20);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvRefundNo, 21);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.viewSeparation4, 22);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.clViewAllDetails, 23);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.tvViewAll, 24);
        ItemActiveRefundInnerBindingImpl.viewIds.put(R.id.ivArrowNew, 25);
    }

    /**
     * Returns false for every field, so no observable change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and value, reporting the variable as accepted although nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
