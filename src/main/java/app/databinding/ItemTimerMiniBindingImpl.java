/*
 * Concrete binding for the timer card. The constructor forwards the views it is given, by
 * position, to ItemTimerMiniBinding. The instance keeps one dirty flag under its own lock.
 * executeBindings() writes nothing to any view, so the flag only records whether a rebind was
 * requested since the last pass.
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

public final class ItemTimerMiniBindingImpl extends ItemTimerMiniBinding {

    /**
     * Pairs 21 layout ids with indexes 1 through 21 in the order they are put; no id takes index
     * 0.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Stays 0 until invalidateAll() sets it, and hasPendingBindings() is true only while it is nonzero.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // Returns inside the synchronized block, so the read and the answer both happen under
            // the lock.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Single flag value 1; executeBindings() clears it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Arguments reach the parent by position, not by name. For example, bannerIv becomes image,
     * cvMainCrad becomes card, dayTv1 becomes subtitleText and tvDone becomes hintText. Reordering
     * parameters here changes which field holds which view.
     */
    public ItemTimerMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView bannerIv, CardView cvMainCrad, ConstraintLayout mainCl, AppCompatTextView tvTimerHeading, AppCompatTextView dayTv1, AppCompatTextView dayTv2, AppCompatTextView dotTv1, AppCompatTextView hourTv1, AppCompatTextView hourTv2, ConstraintLayout timerCl, AppCompatTextView dotTv2, AppCompatTextView minTv1, ConstraintLayout minCl, ConstraintLayout secCl, AppCompatTextView secTv1, AppCompatTextView secTv2, CardView dotTv3, ConstraintLayout dayCl, AppCompatTextView minTv2, AppCompatTextView dotTv4, TextView tvDone) {
        super(bindingComponent, root, bannerIv, cvMainCrad, mainCl, tvTimerHeading, dayTv1, dayTv2, dotTv1, hourTv1, hourTv2, timerCl, dotTv2, minTv1, minCl, secCl, secTv1, secTv2, dotTv3, dayCl, minTv2, dotTv4, tvDone);
    }

    static {
        // The static block runs once, when the class loads, so every instance shares this one
        // filled map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.cvMainCrad, 1);
        viewIndexes.put(R.id.mainCl, 2);
        viewIndexes.put(R.id.bannerIv, 3);
        viewIndexes.put(R.id.tvTimerHeading, 4);
        viewIndexes.put(R.id.timerCl, 5);
        viewIndexes.put(R.id.dayCl, 6);
        viewIndexes.put(R.id.dayTv1, 7);
        viewIndexes.put(R.id.dayTv2, 8);
        viewIndexes.put(R.id.dotTv1, 9);
        viewIndexes.put(R.id.hourCl, 10);
        viewIndexes.put(R.id.hourTv1, 11);
        viewIndexes.put(R.id.hourTv2, 12);
        viewIndexes.put(R.id.dotTv2, 13);
        viewIndexes.put(R.id.minCl, 14);
        viewIndexes.put(R.id.minTv1, 15);
        viewIndexes.put(R.id.minTv2, 16);
        viewIndexes.put(R.id.dotTv3, 17);
        viewIndexes.put(R.id.secCl, 18);
        viewIndexes.put(R.id.secTv1, 19);
        viewIndexes.put(R.id.secTv2, 20);
        viewIndexes.put(R.id.dotTv4, 21);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed, so field events schedule no
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no reference to the value.
        return true;
    }
}
