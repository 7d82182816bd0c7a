/*
 * Fills ViewP2mClaimOfferItemBinding from the claim-offer item layout, and evaluates no bound
 * expressions. mapBindings gathers the CardView root and 33 id-mapped views into a 34-slot array.
 * The private constructor passes 25 of those slots to the base constructor. From then on,
 * dirtyFlags alone records whether a rebind is pending; invalidateAll() sets it and
 * executeBindings() clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final  class ViewP2mClaimOfferItemBindingImpl extends ViewP2mClaimOfferItemBinding {

    /**
     * Gives each view id a slot from 1 to 33; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.giftCl, 1);
        viewIdMap.put(R.id.headingGift, 2);
        viewIdMap.put(R.id.bodyGift, 3);
        viewIdMap.put(R.id.orderNowTv, 4);
        viewIdMap.put(R.id.claimP2mCl, 5);
        viewIdMap.put(R.id.cvTimer, 6);
        viewIdMap.put(R.id.tvTimerHeading, 7);
        viewIdMap.put(R.id.timerCl, 8);
        viewIdMap.put(R.id.dayCl, 9);
        viewIdMap.put(R.id.dayTv1, 10);
        viewIdMap.put(R.id.dayTv2, 11);
        viewIdMap.put(R.id.dotTv1, 12);
        viewIdMap.put(R.id.hourCl, 13);
        viewIdMap.put(R.id.hourTv1, 14);
        viewIdMap.put(R.id.hourTv2, 15);
        viewIdMap.put(R.id.dotTv2, 16);
        viewIdMap.put(R.id.minCl, 17);
        viewIdMap.put(R.id.minTv1, 18);
        viewIdMap.put(R.id.minTv2, 19);
        viewIdMap.put(R.id.dotTv3, 20);
        viewIdMap.put(R.id.secCl, 21);
        viewIdMap.put(R.id.secTv1, 22);
        viewIdMap.put(R.id.secTv2, 23);
        viewIdMap.put(R.id.imgCl, 24);
        viewIdMap.put(R.id.freeToImg, 25);
        viewIdMap.put(R.id.prdCl, 26);
        viewIdMap.put(R.id.prdImg, 27);
        viewIdMap.put(R.id.bearImg, 28);
        viewIdMap.put(R.id.gradientCl, 29);
        viewIdMap.put(R.id.headingClaimTv, 30);
        viewIdMap.put(R.id.bodyClaimTv, 31);
        viewIdMap.put(R.id.shimmerFl, 32);
        viewIdMap.put(R.id.claimNowTv, 33);
    }

    /**
     * Starts at -1, so the binding reads as pending until the first executeBindings(). The
     * constructor's invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1;
    public ViewP2mClaimOfferItemBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 34, null, viewIdMap));
    }

    private ViewP2mClaimOfferItemBindingImpl(View root, Object[] bindings) {
        // Slots are passed by base parameter position, not in id order. For example, slot 28
        // (bearImg) comes first, 31 (bodyClaimTv) second and 0, the root, fifth. Inserting a
        // parameter in the base class would therefore shift every later cast.
        super(null, root, (AppCompatImageView) bindings[28], (AppCompatTextView) bindings[31],
                (TextView) bindings[33], (ConstraintLayout) bindings[5], (CardView) bindings[0],
                (CardView) bindings[6], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[20],
                (AppCompatImageView) bindings[25], (ConstraintLayout) bindings[29], (AppCompatTextView) bindings[30],
                (ConstraintLayout) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15],
                (ConstraintLayout) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19],
                (CardView) bindings[26], (AppCompatImageView) bindings[27], (ConstraintLayout) bindings[21],
                (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23]);

        // topCard holds the root CardView, so this clears the root's tag before setRootTag(root)
        // runs.
        this.topCard .setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Zeroes dirtyFlags under the lock, since there are no expressions to evaluate.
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

        // Requests the rebind only after leaving the synchronized block.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and keeps nothing, and onFieldChange() above reports no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
