/*
 * Fills the view fields of a GetBabyInfoNewTtc screen from an inflated layout and routes clicks on
 * six views to the screen's handlers. Each lookup uses ButterKnife's findRequiredView and
 * castView, which throw when an id is missing or a view has the wrong type. Each clickable view
 * gets a debouncing listener that holds the target and calls one method on it. The views are also
 * kept in this binding's own fields so that unbind can later null the screen's fields and remove
 * every listener.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomDatePicker;

import butterknife.internal.Utils;

/**
 * This class is used to bind views for {@link GetBabyInfoNewTtc}
 */
public class GetBabyInfoNewTtc_ViewBinding implements Unbinder {
    /**
     * Screen being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public GetBabyInfoNewTtc target;

    /**
     * These hold the six views that carry click listeners, separate from the target's fields, so
     * unbind can remove each listener after the target fields are nulled.
     */
    public View rbBoyView;
    public View rbGirlView;
    public View btnDoneView;
    public View tvDontKnowView;
    public View llBoyView;
    public View llGirlView;

    public GetBabyInfoNewTtc_ViewBinding(GetBabyInfoNewTtc target, View source) {
        this.target = target;

        View view;
        target.tvHeading = Utils.castView(
                Utils.findRequiredView(source, R.id.tvHeading,
                        "field 'tvHeading'"),
                R.id.tvHeading, "field 'tvHeading'", TextView.class);

        target.tvSubHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvSubHeading,
                "field 'tvSubHeading'"), R.id.tvSubHeading, "field 'tvSubHeading'", TextView.class);

        // The view local is reused here only to fill the field; this TextView gets no click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_GetBabyInfo_babyGender,
                "field 'tv_GetBabyInfo_babyGender'");
        target.tv_GetBabyInfo_babyGender = Utils.castView(view, R.id.tv_GetBabyInfo_babyGender,
                "field 'tv_GetBabyInfo_babyGender'", TextView.class);

        // rbBoy is both a field and a click source; the same lookup fills target.rbBoy and
        // rbBoyView, and clicks reach target.rbBoyClick() through RbBoyClickListener.
        view = Utils.findRequiredView(source, R.id.rbBoy,
                "field 'rbBoy' and method 'rbBoyClick'");
        target.rbBoy = Utils.castView(view, R.id.rbBoy,
                "field 'rbBoy'", RadioButton.class);
        rbBoyView = view;
        view.setOnClickListener(new RbBoyClickListener(target));

        view = Utils.findRequiredView(source, R.id.rbGirl,
                "field 'rbGirl' and method 'rbGirlClick'");
        target.rbGirl = Utils.castView(view, R.id.rbGirl,
                "field 'rbGirl'", RadioButton.class);
        rbGirlView = view;
        view.setOnClickListener(new RbGirlClickListener(target));

        // Clicks on the done button reach target.done() through DoneClickListener.
        view = Utils.findRequiredView(source, R.id.btnDone,
                "field 'btnDone' and method 'done'");
        target.btnDone = Utils.castView(view, R.id.btnDone,
                "field 'btnDone'", Button.class);
        btnDoneView = view;
        view.setOnClickListener(new DoneClickListener(target));

        target.ll_pageChange = Utils.castView(
                Utils.findRequiredView(source, R.id.ll_pageChange,
                "field 'll_pageChange'"), R.id.ll_pageChange,
                "field 'll_pageChange'", LinearLayout.class);

        target.tvSelectedDate = Utils.castView(
                Utils.findRequiredView(source, R.id.tvSelectedDate,
                "field 'tvSelectedDate'"), R.id.tvSelectedDate,
                "field 'tvSelectedDate'", TextView.class);

        // Clicks on this TextView go to target.dontKnow() through DontKnowClickListener.
        view = Utils.findRequiredView(source, R.id.tvDontKnow,
                "field 'tvDontKnow' and method 'dontKnow'");
        target.tvDontKnow = Utils.castView(view, R.id.tvDontKnow,
                "field 'tvDontKnow'", TextView.class);
        tvDontKnowView = view;
        view.setOnClickListener(new DontKnowClickListener(target));

        // The id and the field name differ: R.id.calendar fills target.calendarView, so a rename
        // on either side means changing this lookup and its error text.
        target.calendarView = Utils.castView(
                Utils.findRequiredView(source, R.id.calendar,
                "field 'calendarView'"), R.id.calendar,
                "field 'calendarView'", CalendarView.class);

        target.pbStageChange = Utils.castView(
                Utils.findRequiredView(source, R.id.pbStageChange,
                "field 'pbStageChange'"), R.id.pbStageChange,
                "field 'pbStageChange'", ProgressBar.class);

        target.toolbar = Utils.castView(
                Utils.findRequiredView(source, R.id.toolbar,
                        "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.flCalendar = Utils.castView(
                Utils.findRequiredView(source, R.id.flCalendar,
                "field 'flCalendar'"), R.id.flCalendar,
                "field 'flCalendar'", FrameLayout.class);

        // castView checks that the found view is the app's CustomDatePicker type before it is
        // assigned.
        target.customDatePicker = Utils.castView(
                Utils.findRequiredView(source, R.id.customDatePicker,
                        "field 'customDatePicker'"),
                R.id.customDatePicker, "field 'customDatePicker'", CustomDatePicker.class);

        target.llBabySelector = Utils.castView(
                Utils.findRequiredView(source, R.id.llBabySelector,
                        "field 'llBabySelector'"),
                R.id.llBabySelector, "field 'llBabySelector'", LinearLayout.class);

        target.llSmartLiner = Utils.castView(
                Utils.findRequiredView(source, R.id.llSmartLiner,
                "field 'llSmartLiner'"), R.id.llSmartLiner,
                "field 'llSmartLiner'", ShimmerFrameLayout.class);

        // llBoy and llGirl are bound for clicks only: no target field is set, and the views are
        // held just in llBoyView and llGirlView so unbind can clear their listeners. Clicks call
        // target.llBoy() and target.llGirl().
        view = Utils.findRequiredView(source, R.id.llBoy,
                "method 'llBoy'");
        llBoyView = view;
        view.setOnClickListener(new LlBoyClickListener(target));

        view = Utils.findRequiredView(source, R.id.llGirl,
                "method 'llGirl'");
        llGirlView = view;
        view.setOnClickListener(new LlGirlClickListener(target));
    }

    @Override
    public final void unbind() {
        // The target is cleared first, so a second unbind finds null and throws instead of nulling
        // fields again.
        GetBabyInfoNewTtc target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the sixteen fields the constructor set, in the same order, so the screen keeps no
        // view references after unbinding.
        target.tvHeading = null;
        target.tvSubHeading = null;
        target.tv_GetBabyInfo_babyGender = null;
        target.rbBoy = null;
        target.rbGirl = null;
        target.btnDone = null;
        target.ll_pageChange = null;
        target.tvSelectedDate = null;
        target.tvDontKnow = null;
        target.calendarView = null;
        target.pbStageChange = null;
        target.toolbar = null;
        target.flCalendar = null;
        target.customDatePicker = null;
        target.llBabySelector = null;
        target.llSmartLiner = null;

        // Each of the six clickable views has its listener removed, which drops that view's link
        // back to the target.
        rbBoyView.setOnClickListener(null);
        rbBoyView = null;
        rbGirlView.setOnClickListener(null);
        rbGirlView = null;
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
        tvDontKnowView.setOnClickListener(null);
        tvDontKnowView = null;
        llBoyView.setOnClickListener(null);
        llBoyView = null;
        llGirlView.setOnClickListener(null);
        llGirlView = null;
    }
}
