/*
 * Concrete binding that hands its constructor views straight to the abstract base and forwards
 * every lifecycle call to the one nested loading-animation binding, dataHolder. Its own state is a
 * single dirtyFlags word. invalidateAll sets it, invalidates dataHolder and requests a rebind.
 * executeBindings clears it and then lets dataHolder run its own pending work. hasPendingBindings
 * reports true while either still has work to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepper;

/**
 * Its constructor takes the views directly instead of looking them up, so viewIdIndex and
 * includedLayouts are not read in this class.
 */
public final class ActivityGetPeriodInfoBindingImpl extends ActivityGetPeriodInfoBinding {
    /**
     * Holds the layout_loading_anim include for a 21-slot table, so any slot index used with it
     * must stay below 21.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    /**
     * Defaults to 0, and the constructor never calls invalidateAll(). Until invalidateAll() runs, hasPendingBindings() depends only on
     * dataHolder.
     */
    public long dirtyFlags;

    static {
        // 21 slots: root 0, the loading animation include at 1, and mapped ids 2 to 20.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);

        // The leading 0 is the index of the containing view, the root, and slot 1 receives the
        // nested binding named in the next arrays.
        includedLayouts.setIncludes(0
                , new String[] {"layout_loading_anim"}
                , new int[] {1}
                , new int[] {R.layout.layout_loading_anim});
        // Maps each resource id to a table slot. The slots run from 2 to 20, so each value must be
        // unique and fit the 21 slots above.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.appBar, 2);
        viewIdIndex.put(R.id.ivBack, 3);
        viewIdIndex.put(R.id.tvTitle, 4);
        viewIdIndex.put(R.id.ivSettings, 5);
        viewIdIndex.put(R.id.selectStrip, 6);
        viewIdIndex.put(R.id.tvOption, 7);
        viewIdIndex.put(R.id.monthView, 8);
        viewIdIndex.put(R.id.iv_previous, 9);
        viewIdIndex.put(R.id.tv_month, 10);
        viewIdIndex.put(R.id.iv_next, 11);
        viewIdIndex.put(R.id.periodCalendar, 12);
        viewIdIndex.put(R.id.cvPeriodLength, 13);
        viewIdIndex.put(R.id.numberPickerPeriodLength, 14);
        viewIdIndex.put(R.id.cvPeriodCycle, 15);
        viewIdIndex.put(R.id.cnsPeriodCycle, 16);
        viewIdIndex.put(R.id.cycleText, 17);
        viewIdIndex.put(R.id.btnDone, 18);
        viewIdIndex.put(R.id.llEditOvulation, 19);
        viewIdIndex.put(R.id.btnResetToOriginal, 20);
    }

    /**
     * Arguments bind by position, not name, so each one must line up with the base parameter of
     * the same place and type.
     */
    public ActivityGetPeriodInfoBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent,
            View rootView, Button btnDone, Button btnResetToOriginal, CustomNumberStepper cycleText,
            CardView cnsPeriodCycle, CardView cvPeriodCycle, WebView cvPeriodLength,
            AppCompatImageView ivBack, AppCompatImageView ivBackward, AppCompatImageView ivForward,
            AppCompatImageView ivSettings, LayoutLoadingAnimBinding llEditOvulation,
            LinearLayout llSettings, CustomNumberStepper numberPickerPeriodLength,
            PeriodCalendarView periodCalendar, RelativeLayout selectStrip,
            AppCompatTextView tvOption, TextView tvTitle, AppCompatTextView tvTrackingOption) {
        // Every argument is passed through to super unchanged, in the order received.
        super(dataBindingComponent, rootView, btnDone, btnResetToOriginal, cycleText,
                cnsPeriodCycle, cvPeriodCycle, cvPeriodLength,
                ivBack, ivBackward, ivForward,
                ivSettings, llEditOvulation,
                llSettings, numberPickerPeriodLength,
                periodCalendar, selectStrip,
                tvOption, tvTitle, tvTrackingOption);
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this write from interleaving with the one in invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // dataHolder is used without a null check in executeBindings(), hasPendingBindings(), invalidateAll() and T(), so it must be set by
        // super.
        executeBindingsOn(dataHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as the 2 set by invalidateAll, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the nested binding's own locking is never entered
        // while this object's monitor is held.
        if (this.dataHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2. dataHolder.invalidateAll() runs before requestRebind().
            this.dirtyFlags = 2L;
        }
        dataHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so both stop observing at the same lifecycle
        // point.
        dataHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for every id and stores nothing, so callers are told any variable was
        // accepted.
        return true;
    }
}
