/*
 * Resolves a pop-up's views from an inflated root by id. It passes seven of them to
 * PopUpPregnantExpertBinding and type-checks three more. It then tags the root and marks the
 * binding dirty. The static sViewsWithIds table sets which slot of the mapped array each id lands
 * in, and the private constructor reads slots by those numbers. The dirty flag is the only state:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PopUpPregnantExpertBindingImpl extends PopUpPregnantExpertBinding {
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Filled by the static block below, which completes during class initialisation before any
     * constructor can read it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier value, including the initial -1, with 1.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Indices 1 to 10 must stay in step with the slot numbers the private constructor reads;
        // for example, R.id.okay at 9 is cast to Button and becomes rightButton.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainFl, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.journeyTv, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.expertTv, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.todayTv, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.weeksLLCv, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvWeeksCv, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDaysCv, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.prgTxtCv, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.okay, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.learnMore, 10);
    }

    public PopUpPregnantExpertBindingImpl(View view) {
        // mapBindings builds an 11-slot array, one slot per index 0 to 10, with the root at 0 and
        // each view whose id appears in sViewsWithIds at its mapped index.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private PopUpPregnantExpertBindingImpl(View view, Object[] bindings) {
        // Slots pick views by id: titleText gets 3 (expertTv), subtitleText 2 (journeyTv),
        // leftButton 10 (learnMore), frameLayout 1 (mainFl), rightButton 9 (okay), bodyText 7
        // (tvDaysCv) and footerText 6 (tvWeeksCv).
        super(null, view, (TextView) bindings[3], (TextView) bindings[2], (Button) bindings[10],
                (FrameLayout) bindings[1], (Button) bindings[9], (TextView) bindings[7], (TextView) bindings[6]);
        // Views checked for their type although the base class keeps no field for them.
        TextView prgTxtCv = (TextView) bindings[8];
        TextView todayTv = (TextView) bindings[4];
        // A view of the wrong type in any of these slots throws ClassCastException here, during
        // construction.
        LinearLayout weeksLLCv = (LinearLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after slot 0's tag is cleared, and invalidateAll() follows as the last step.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so notifications never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
