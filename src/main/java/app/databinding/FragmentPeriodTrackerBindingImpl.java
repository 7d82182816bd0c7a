package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView;
import com.landeno.dalnolor.calendar.ui.legend.LegendView;
import com.landeno.dalnolor.calendar.ui.week.WeekView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds 19 slots plus one nested binding, innerBinding. executeBindings(), hasPendingBindings(), invalidateAll() and T() all pass
 * through to that nested binding.
 */
public final class FragmentPeriodTrackerBindingImpl extends FragmentPeriodTrackerBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;

    static {
        // 19 matches the slot count passed to Q below. Slot 0 is the root, slots 3 to 18 are
        // listed in viewIndexes, and slots 1 and 2 are not.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // view_change_stage is included inside the view at index 1 and bound at index 2
        includedLayouts.setIncludes(1, new String[] {"view_change_stage"},
                new int[] {2}, new int[] {R.layout.view_change_stage});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.monthView, 3);
        viewIndexes.put(R.id.prev, 4);
        viewIndexes.put(R.id.tv_month, 5);
        viewIndexes.put(R.id.next, 6);
        viewIndexes.put(R.id.weekView, 7);
        viewIndexes.put(R.id.mainCol, 8);
        viewIndexes.put(R.id.appBar, 9);
        viewIndexes.put(R.id.collapsing_toolbar, 10);
        viewIndexes.put(R.id.periodCalendarView, 11);
        viewIndexes.put(R.id.legendView, 12);
        viewIndexes.put(R.id.toolbar, 13);
        viewIndexes.put(R.id.periodCalendarViewSmall, 14);
        viewIndexes.put(R.id.rvDataLoad, 15);
        viewIndexes.put(R.id.progress_bar_Rl, 16);
        viewIndexes.put(R.id.progress_card_view, 17);
        viewIndexes.put(R.id.text_save_data, 18);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll() sets it to 2. hasPendingBindings() only tests for nonzero, so the
     * exact value does not change its result.
     */
    public long dirtyFlags = -1;

    public FragmentPeriodTrackerBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, includedLayouts, viewIndexes));
    }

    private FragmentPeriodTrackerBindingImpl(View root, Object[] views) {
        // views[2] is cast to ViewChangeStageBinding, not a View. prev (4) and next (6) are both
        // AppCompatImageView, and views[6] is passed before views[4], so keep that order.
        super(null, root, ((AppBarLayout) views[9]), ((LegendView) views[12]), ((CoordinatorLayout) views[8]),
                ((ConstraintLayout) views[3]), ((LinearLayout) views[1]), ((AppCompatImageView) views[6]),
                ((PeriodCalendarView) views[11]), ((PeriodCalendarView) views[14]),
                ((AppCompatImageView) views[4]), ((LinearLayout) views[16]),
                ((RecyclerView) views[15]),
                ((AppCompatButton) views[18]), ((Toolbar) views[13]), ((AppCompatTextView) views[5]),
                ((ViewChangeStageBinding) views[2]), ((WeekView) views[7]));
        ((ConstraintLayout) views[0]).setTag(null);
        headerLayout.setTag(null);
        // Only this use is null-checked. executeBindings(), hasPendingBindings(), invalidateAll() and T() call innerBinding directly,
        // and invalidateAll() runs just below, so it must be non-null by now.
        androidx.databinding.ViewDataBinding innerBinding = this.innerBinding;
        if (innerBinding != null) {
            setContainedBinding(innerBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Runs after this object's lock is released. Pending work in the nested binding alone also
        // makes this return true.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The nested binding is marked before requestRebind() runs on this one.
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner, so the outer and nested bindings both receive it.
        super.setLifecycleOwner(lifecycleOwner);
        innerBinding.setLifecycleOwner(lifecycleOwner);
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
