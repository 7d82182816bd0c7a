/*
 * Concrete binding that hands the root and twenty-one child views to ViewChangeStageBinding
 * unchanged and keeps only a dirty flag of its own. invalidateAll() raises the flag and asks
 * ViewDataBinding for a rebind; the pending pass that follows calls executeBindings(), which just
 * lowers the flag again. No view property is set anywhere in this class, and onFieldChange() and
 * setVariable() never touch the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepperForMother;
import androidx.databinding.DataBindingComponent;

public final class ViewChangeStageBindingImpl extends ViewChangeStageBinding {

    /**
     * Maps 22 view ids to slots 1 through 22. Slots 2 and 13 take their ids from R classes in
     * other packages, and the rest come from the app's R.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.mainLL, 1);
        viewsWithIds.put(com.razorpay.R.id.title, 2);
        viewsWithIds.put(R.id.descprition, 3);
        viewsWithIds.put(R.id.whatYouget, 4);
        viewsWithIds.put(R.id.whatTitle, 5);
        viewsWithIds.put(R.id.subTextRv, 6);
        viewsWithIds.put(R.id.dateCl, 7);
        viewsWithIds.put(R.id.titleDate, 8);
        viewsWithIds.put(R.id.descpritionDate, 9);
        viewsWithIds.put(R.id.selectedDateText, 10);
        viewsWithIds.put(R.id.dateLL, 11);
        viewsWithIds.put(R.id.tvDay, 12);
        viewsWithIds.put(com.landeno.dalnolor.R.id.tvDate, 13);
        viewsWithIds.put(R.id.tvMonth, 14);
        viewsWithIds.put(R.id.tapToEdit, 15);
        viewsWithIds.put(R.id.periodLengthCl, 16);
        viewsWithIds.put(R.id.numberPickerPeriodLength, 17);
        viewsWithIds.put(R.id.periodCycleCl, 18);
        viewsWithIds.put(R.id.numberPickerPeriodCycle, 19);
        viewsWithIds.put(R.id.tvBack, 20);
        viewsWithIds.put(R.id.cvSwitch, 21);
        viewsWithIds.put(R.id.tvSwitch, 22);
    }

    /**
     * This stays 0 after construction because the constructor never touches it. hasPendingBindings() therefore
     * returns false until invalidateAll() is called.
     */
    public long dirtyFlags;

    /**
     * Arguments pass through in the superclass order. So textView is note, textView2 is hint,
     * textView3 is price, textView4 is total and textView5 is summary. textView6 to textView12 are
     * weeks, days, count, amount, dueDate, title and subtitle, constraintLayout3 is root, and
     * constraintLayout4 is childRow.
     */
    public ViewChangeStageBindingImpl(DataBindingComponent bVar, View view, NestedScrollView nestedScrollView,
                                 ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
                                 TextView textView, TextView textView2,
                                 CustomNumberStepperForMother customNumberStepperForMother,
                                 CustomNumberStepperForMother customNumberStepperForMother2,
                                 ConstraintLayout constraintLayout3,
                                 ConstraintLayout constraintLayout4, TextView textView3,
                                 RecyclerView recyclerView, TextView textView4,
                                 TextView textView5, TextView textView6,
                                 TextView textView7, TextView textView8,
                                 TextView textView9, TextView textView10,
                                 TextView textView11, TextView textView12,
                                 LinearLayout linearLayout) {

        super(bVar, view, nestedScrollView, constraintLayout, constraintLayout2, textView,
                textView2, customNumberStepperForMother, customNumberStepperForMother2,
                constraintLayout3, constraintLayout4, textView3, recyclerView,
                textView4,textView5, textView6, textView7, textView8, textView9, textView10,
                textView11, textView12, linearLayout);

    }

    /**
     * Clears the flag, so hasPendingBindings() reports nothing pending.
     */
    @Override
    public final void executeBindings() {
        // Uses the same instance monitor as the other flag methods, so hasPendingBindings() sees
        // the latest written value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, not only the 1 that invalidateAll() writes.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Sets the flag to 1 while holding the lock, then calls requestRebind() without it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id but stores nothing and leaves dirtyFlags alone, so setting
     * a variable schedules no rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
