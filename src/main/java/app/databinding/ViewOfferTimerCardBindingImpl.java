/*
 * Fills ViewOfferTimerCardBinding from the offer timer card layout, whose root is a CardView, and
 * evaluates no bound expressions. mapBindings places the root and the id-mapped views into a
 * 24-slot array, and the private constructor casts chosen slots into the base fields. After that
 * dirtyFlags alone tracks state: invalidateAll() sets it and requests a rebind, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ViewOfferTimerCardBindingImpl extends ViewOfferTimerCardBinding {

    /**
     * Assigns slot numbers 1 to 23 to the card's view ids; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.mainCl, 1);
        viewsWithIds.put(R.id.bannerIv, 2);
        viewsWithIds.put(R.id.timerCl, 3);
        viewsWithIds.put(R.id.dayCl, 4);
        viewsWithIds.put(R.id.dayTv1, 5);
        viewsWithIds.put(R.id.dayTv2, 6);
        viewsWithIds.put(R.id.dayTxt, 7);
        viewsWithIds.put(R.id.dotTv1, 8);
        viewsWithIds.put(R.id.hourCl, 9);
        viewsWithIds.put(R.id.hourTv1, 10);
        viewsWithIds.put(R.id.hourTv2, 11);
        viewsWithIds.put(R.id.hourTxt, 12);
        viewsWithIds.put(R.id.dotTv2, 13);
        viewsWithIds.put(R.id.minCl, 14);
        viewsWithIds.put(R.id.minTv1, 15);
        viewsWithIds.put(R.id.minTv2, 16);
        viewsWithIds.put(R.id.minTxt, 17);
        viewsWithIds.put(R.id.dotTv3, 18);
        viewsWithIds.put(R.id.secCl, 19);
        viewsWithIds.put(R.id.secTv1, 20);
        viewsWithIds.put(R.id.secTv2, 21);
        viewsWithIds.put(R.id.secTxt, 22);
        viewsWithIds.put(R.id.offerNameTv, 23);
    }

    public long dirtyFlags;

    public ViewOfferTimerCardBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 24, null, ViewOfferTimerCardBindingImpl.viewsWithIds));
    }

    private ViewOfferTimerCardBindingImpl(View view,Object[] array) {
        // Fields get their views by slot, not by name. image gets bannerIv (2); subtitle and days
        // get dayTv1 and dayTv2 (5, 6); hours gets dayTxt (7). daysLabel, hoursLabel and
        // minutesLabel get hourTv1, hourTv2 and hourTxt (10 to 12), and timerRow gets mainCl (1).
        // secondsLabel, oldPrice and price get minTv1, minTv2 and minTxt (15 to 17). ctaText gets
        // offerNameTv (23), and title, timer and minutes get secTv1, secTv2 and secTxt (20 to 22).
        super(null, view, (AppCompatImageView)array[2], (AppCompatTextView)array[5],
                (AppCompatTextView)array[6], (AppCompatTextView)array[7],
                (AppCompatTextView)array[10], (AppCompatTextView)array[11],
                (AppCompatTextView)array[12], (ConstraintLayout)array[1],
                (AppCompatTextView)array[15], (AppCompatTextView)array[16],
                (AppCompatTextView)array[17], (AppCompatTextView)array[23],
                (AppCompatTextView)array[20], (AppCompatTextView)array[21],
                (AppCompatTextView)array[22]);

        // This is nonzero right after construction, so hasPendingBindings() reports pending changes. invalidateAll() below then
        // sets it to 1.
        this.dirtyFlags = -1;

        ((CardView)array[0]).setTag(null);
        // Attaches this binding to the root once its tag is cleared. invalidateAll() then marks
        // the binding dirty and schedules the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any flag bit is set. It reads the flag under the same lock that executeBindings() and
     * invalidateAll() use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
