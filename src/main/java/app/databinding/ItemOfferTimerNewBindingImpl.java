/*
 * Binds an offer-timer item layout by finding 26 views in one pass over the root and passing them
 * to the ItemOfferTimerNewBinding constructor. The static map gives each view id its slot in the
 * bindings array. Slot 0 has no map entry and is cast to the CardView passed as cardView. The
 * layout has no variables or observed fields, so binding only moves dirtyFlags between nonzero
 * (pending) and zero (done). The constructor ends with invalidateAll(), which sets 1 and requests
 * a rebind, and executeBindings() sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemOfferTimerNewBindingImpl extends ItemOfferTimerNewBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    /**
     * Starts at -1 so that hasPendingBindings() reports pending work even before invalidateAll() runs. Any nonzero value counts
     * as dirty.
     */
    public long dirtyFlags = -1L;

    static {
        // Each index must match the slot the private constructor reads. For example,
        // tvTimerHeading is put at 3, and bindings[3] is passed as the last argument, cast to
        // TextView.
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.mainCl, 1);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.bannerIv, 2);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.tvTimerHeading, 3);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.timerCl, 4);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.dayCl, 5);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.dayTv1, 6);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.dayTv2, 7);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.dayTxt, 8);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.dotTv1, 9);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.hourCl, 10);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.hourTv1, 11);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.hourTv2, 12);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.hourTxt, 13);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.dotTv2, 14);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.minCl, 15);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.minTv1, 16);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.minTv2, 17);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.minTxt, 18);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.dotTv3, 19);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.secCl, 20);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.secTv1, 21);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.secTv2, 22);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.secTxt, 23);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.clMarquee, 24);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.rvMarquee, 25);
    }

    public ItemOfferTimerNewBindingImpl(View root) {
        // 26 is the array length, slots 0 to 25. It must be larger than the highest index in
        // idToIndexMap, which is 25.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 26, null, idToIndexMap));
    }

    private ItemOfferTimerNewBindingImpl(View root, Object[] bindings) {
        // Slots are read in the order of the base constructor's parameters, not by index. So
        // bannerIv (2) comes before clMarquee (24) and the root card (0). A non-null view of
        // another type throws ClassCastException here.
        super(null, root, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[24], (CardView) bindings[0],
                (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[18], (RecyclerView) bindings[25], (ConstraintLayout) bindings[20],
                (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23],
                (TextView) bindings[3]);
        // Clears the tag on the card view from slot 0 before setRootTag(root) stores this binding
        // on the root.
        cardView.setTag(null);
        // invalidateAll() is the last step, after setRootTag(root).
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only marks them done.
            // hasPendingBindings() then returns false until the next invalidateAll().
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero counts as clean. Both the starting -1 and the 1 set by invalidateAll()
            // report pending work.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is assigned, not OR-ed, so any earlier value, including -1, becomes 1. The
            // lock keeps this write from interleaving with executeBindings() on another thread.
            dirtyFlags = 1L;
        }
        // This runs outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and no field change
        // marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value, because the layout declares no variables.
        return true;
    }
}
