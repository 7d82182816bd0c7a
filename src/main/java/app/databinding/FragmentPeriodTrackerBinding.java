/*
 * Abstract binding that holds fifteen views of a calendar screen plus one nested
 * ViewChangeStageBinding, each in a final field assigned once from the constructor.
 * FragmentPeriodTrackerBindingImpl fills them from its mapped view array and forwards rebinds,
 * pending checks and the lifecycle owner to the nested binding.
 */
package app.databinding;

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

public abstract class FragmentPeriodTrackerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Filled from slot 8 (id mainCol).
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Filled from slot 3 (id monthView).
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Filled from slot 1, the view that hosts the included view_change_stage layout.
     */
    public final LinearLayout headerLayout;
    /**
     * backgroundImage receives slot 6 (id next) and secondaryImage receives slot 4 (id prev), so
     * these field names do not follow the ids.
     */
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    /**
     * Both fields share a type: calendarView gets slot 11 (periodCalendarView) and
     * nextCalendarView gets slot 14 (periodCalendarViewSmall).
     */
    public final com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView calendarView;
    public final com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView nextCalendarView;
    public final androidx.appcompat.widget.AppCompatImageView secondaryImage;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    /**
     * Filled from slot 18 (id text_save_data).
     */
    public final AppCompatButton actionButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * The subclass calls this binding directly in its rebind, pending-check, invalidate and
     * lifecycle methods, so it has to be non-null.
     */
    public final ViewChangeStageBinding innerBinding;
    public final com.landeno.dalnolor.calendar.ui.week.WeekView weekView;
    public final LegendView legendView;

    /**
     * Parameters come in a different order from the fields: appBar and legendView first,
     * innerBinding second to last, weekView last. The two calendar views share a type, as do the
     * two image views and the two linear layouts, so swapping either member of a pair still
     * compiles.
     */
    public FragmentPeriodTrackerBinding(androidx.databinding.DataBindingComponent db, View root,
                                  AppBarLayout appBarValue,
                                  LegendView legendViewValue,
                                  CoordinatorLayout coordinatorLayoutValue,
                                  ConstraintLayout constraintLayoutValue,
                                  LinearLayout headerLayoutValue,
                                  AppCompatImageView backgroundImageValue,
                                  PeriodCalendarView calendarViewValue,
                                  PeriodCalendarView nextCalendarViewValue,
                                  AppCompatImageView secondaryImageValue,
                                  LinearLayout footerLayoutValue,
                                  RecyclerView recyclerViewValue,
                                  AppCompatButton actionButtonValue,
                                  Toolbar toolbarValue,
                                  AppCompatTextView titleTextValue,
                                  ViewChangeStageBinding innerBindingValue,
                                  WeekView weekViewValue) {
        // This passes 1 where ItemCartAddProductBinding passes its unsetValue of 0.
        super(db, root, 1);
        this.appBar = appBarValue;
        this.legendView = legendViewValue;
        this.coordinatorLayout = coordinatorLayoutValue;
        this.constraintLayout = constraintLayoutValue;
        this.headerLayout = headerLayoutValue;
        this.backgroundImage = backgroundImageValue;
        this.calendarView = calendarViewValue;
        this.nextCalendarView = nextCalendarViewValue;
        this.secondaryImage = secondaryImageValue;
        this.footerLayout = footerLayoutValue;
        this.recyclerView = recyclerViewValue;
        this.actionButton = actionButtonValue;
        this.toolbar = toolbarValue;
        this.titleText = titleTextValue;
        this.innerBinding = innerBindingValue;
        this.weekView = weekViewValue;
    }
}
