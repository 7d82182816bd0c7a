/*
 * Finds the diaper timer's views. mapBindings fills a 23-slot array, with the root at 0 and 22 ids
 * at 1 to 22. The constructor passes 20 views to ItemDiaperTimerBinding and type-checks three
 * more. The ids form day, hour, minute and second groups, each a ConstraintLayout with three text
 * views, and nothing here writes to them. The dirty flag, read and written under the instance
 * lock, tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemDiaperTimerBindingImpl extends ItemDiaperTimerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The 22 ids plus the root at index 0 give the 23 slots passed to mapBindings.
        viewIdMap.put(R.id.ivBgMain, 1);
        viewIdMap.put(R.id.tvTimerHeading, 2);
        viewIdMap.put(R.id.timerCl, 3);
        viewIdMap.put(R.id.dayCl, 4);
        viewIdMap.put(R.id.dayTv1, 5);
        viewIdMap.put(R.id.dayTv2, 6);
        viewIdMap.put(R.id.dayTxt, 7);
        viewIdMap.put(R.id.dotTv1, 8);
        viewIdMap.put(R.id.hourCl, 9);
        viewIdMap.put(R.id.hourTv1, 10);
        viewIdMap.put(R.id.hourTv2, 11);
        viewIdMap.put(R.id.hourTxt, 12);
        viewIdMap.put(R.id.dotTv2, 13);
        viewIdMap.put(R.id.minCl, 14);
        viewIdMap.put(R.id.minTv1, 15);
        viewIdMap.put(R.id.minTv2, 16);
        viewIdMap.put(R.id.minTxt, 17);
        viewIdMap.put(R.id.dotTv3, 18);
        viewIdMap.put(R.id.secCl, 19);
        viewIdMap.put(R.id.secTv1, 20);
        viewIdMap.put(R.id.secTv2, 21);
        viewIdMap.put(R.id.secTxt, 22);
    }

    /**
     * Set to -1 once the superclass constructor returns. It becomes 1 when invalidateAll() runs as the last
     * constructor step.
     */
    public long dirtyFlags = -1L;

    public ItemDiaperTimerBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 23, null, viewIdMap));
    }

    private ItemDiaperTimerBindingImpl(View root, Object[] bindings) {
        // Passes 20 of the 23 slots in the base's parameter order. The order is index 0, the day
        // group 4 to 7, dotTv3 (18), the hour group 9 to 12 and ivBgMain (1). Then come the minute
        // group 14 to 17, the second group 19 to 22 and, last, tvTimerHeading (2).
        super(null, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17], (ConstraintLayout) bindings[19], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (TextView) bindings[2]);
        // Cast checks for views that are not passed to the superclass.
        AppCompatTextView firstDot = (AppCompatTextView) bindings[8];
        // dotTv1 and dotTv2 are only checked here, while dotTv3 reaches the superclass. The 20
        // passed views plus these three account for all 23 slots.
        AppCompatTextView secondDot = (AppCompatTextView) bindings[13];
        ConstraintLayout timerLayout = (ConstraintLayout) bindings[3];
        // rootLayout is an inherited field, and its tag is cleared before this binding is tagged
        // on root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Last step: the flag drops from -1 to 1, and a rebind is requested once every field is
        // set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since this binding keeps no variables.
        return true;
    }
}
