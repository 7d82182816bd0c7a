/*
 * Connects OvulationCalendarActivity to its inflated layout. Each id is looked up in source and
 * cast to its widget type, then either stored in the activity's field or, for a few ids, only
 * checked. Clicks on the view-all button, the log-period and report-pregnancy cards, and the next
 * and previous arrows run code that reads the activity's bound fields. The five clickable views
 * are also kept here so that unbind can detach their listeners and clear each field the
 * constructor set; after that, a second unbind throws.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivan.periodcalendarview.ui.calendar.MyloCalendarView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetPeriodInfoActivity;

public class OvulationCalendarActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound; nulled by unbind, which marks the binding as cleared.
     */
    public OvulationCalendarActivity target;
    /**
     * This and the next four views are held only so unbind can remove their click listeners.
     */
    public View btnViewAllView;
    public View cvLogPeriodView;
    public View cvReportPregnancyView;
    public View ivNextView;
    public View ivPreviousView;

    public OvulationCalendarActivity_ViewBinding(final OvulationCalendarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted field name if the id is absent, so the layout
        // must contain every id looked up here.
        target.myloCalendarView = Utils.castView(Utils.findRequiredView(source, R.id.periodCalendar, "field 'myloCalendarView'"), R.id.periodCalendar, "field 'myloCalendarView'", MyloCalendarView.class);

        // This id and the five after it are looked up and type-checked but assigned to no field,
        // so the layout still has to contain them with matching widget types.
        Utils.castView(Utils.findRequiredView(source, R.id.cvTests, "field 'cvTests'"), R.id.cvTests, "field 'cvTests'", CardView.class);

        Utils.castView(Utils.findRequiredView(source, R.id.llTtcQuestion, "field 'llTtcQuestion'"), R.id.llTtcQuestion, "field 'llTtcQuestion'", LinearLayout.class);

        Utils.castView(Utils.findRequiredView(source, R.id.ivTtcQuestionImage, "field 'ivTtcQuestionImage'"), R.id.ivTtcQuestionImage, "field 'ivTtcQuestionImage'", AppCompatImageView.class);

        Utils.castView(Utils.findRequiredView(source, R.id.tvTtcQuestion, "field 'tvTtcQuestion'"), R.id.tvTtcQuestion, "field 'tvTtcQuestion'", TextView.class);

        Utils.castView(Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes'"), R.id.btnYes, "field 'btnYes'", Button.class);

        Utils.castView(Utils.findRequiredView(source, R.id.btnNo, "field 'btnNo'"), R.id.btnNo, "field 'btnNo'", Button.class);

        // One view serves both as the activity's btnVieAll field and as the toggle for the
        // inactive-tools list.
        view = Utils.findRequiredView(source, R.id.btnViewAll, "field 'btnVieAll' and method 'onViewAllClicked'");
        target.btnVieAll = view;
        btnViewAllView = view;
        // DebouncingOnClickListener drops further clicks posted in the same frame as the first, so
        // a double tap toggles the list only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // isShown is false when the list or any ancestor is hidden. A hidden list is
                // therefore expanded and given the collapse arrow, and a shown list is collapsed
                // and given the expand arrow.
                if (!target.rvToolsInactive.isShown()) {
                    target.ivArrow.setImageResource(R.drawable.layer_collapse_arrow);
                    target.rvToolsInactive.setVisibility(View.VISIBLE);
                } else {
                    target.ivArrow.setImageResource(R.drawable.ic_expand_arrow);
                    target.rvToolsInactive.setVisibility(View.GONE);
                }
            }
        });

        target.progress_bar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'"), R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);

        Utils.castView(Utils.findRequiredView(source, R.id.rlButtons, "field 'rlButtons'"), R.id.rlButtons, "field 'rlButtons'", RelativeLayout.class);

        target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);

        target.tvMonth = Utils.castView(Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth'"), R.id.tv_month, "field 'tvMonth'", TextView.class);

        target.rvToolsActive = Utils.castView(Utils.findRequiredView(source, R.id.rvToolsActive, "field 'rvToolsActive'"), R.id.rvToolsActive, "field 'rvToolsActive'", RecyclerView.class);

        target.rvToolsInactive = Utils.castView(Utils.findRequiredView(source, R.id.rvToolsInactive, "field 'rvToolsInactive'"), R.id.rvToolsInactive, "field 'rvToolsInactive'", RecyclerView.class);

        target.ivArrow = Utils.castView(Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);

        target.tvOvulationHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvOvulationHeading, "field 'tvOvulationHeading'"), R.id.tvOvulationHeading, "field 'tvOvulationHeading'", TextView.class);

        target.tvCurrentDate = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentDate, "field 'tvCurrentDate'"), R.id.tvCurrentDate, "field 'tvCurrentDate'", TextView.class);

        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'", TextView.class);

        target.tvEstimatedOvulation = Utils.castView(Utils.findRequiredView(source, R.id.tvEstimatedOvulation, "field 'tvEstimatedOvulation'"), R.id.tvEstimatedOvulation, "field 'tvEstimatedOvulation'", TextView.class);

        target.tvCycleDay = Utils.castView(Utils.findRequiredView(source, R.id.tvCycleDay, "field 'tvCycleDay'"), R.id.tvCycleDay, "field 'tvCycleDay'", TextView.class);

        target.tvEditOvulation = Utils.castView(Utils.findRequiredView(source, R.id.tvEditOvulation, "field 'tvEditOvulation'"), R.id.tvEditOvulation, "field 'tvEditOvulation'", TextView.class);

        // Kept as a plain View, since the field needs no cast.
        target.ovulationInside = Utils.findRequiredView(source, R.id.ovulationInside, "field 'ovulationInside'");

        target.cvChancesToConceive = Utils.castView(Utils.findRequiredView(source, R.id.cvChancesToConceive, "field 'cvChancesToConceive'"), R.id.cvChancesToConceive, "field 'cvChancesToConceive'", CardView.class);

        target.tvToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'"), R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.cvLogYourPeriod, "method 'onLogYourPeriod'");
        cvLogPeriodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Logs two analytics events, then opens the period-info screen; request code 1003
                // makes the activity rerun initViews when the screen returns RESULT_OK.
                target.analytics.logEditPeriodInfo("ovulation_calendar_activity", "", "");
                target.analytics.logEvent("edit_info_ttc");
                Intent periodInfo = GetPeriodInfoActivity.createIntent(target, false, false, null);
                target.startActivityForResult(periodInfo, 1003);
            }
        });

        view = Utils.findRequiredView(source, R.id.cvReportPregnancy, "method 'onReportPregnancy'");
        cvReportPregnancyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.analytics.logReportPregnancy("ovulation_calendar_activity");
                // Request code 1008 is the second code that the activity's onActivityResult
                // accepts for a rebuild.
                Intent reportIntent = ReportPregnancyActivity.createIntent(target, false);
                target.startActivityForResult(reportIntent, 1008);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_next, "method 'scrollToNext'");
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The null check skips the scroll if the calendar field has already been cleared.
                if (target.myloCalendarView != null) {
                    target.myloCalendarView.nextMonth();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_previous, "method 'scrollToPrevious'");
        ivPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.myloCalendarView != null) {
                    target.myloCalendarView.previousMonth();
                }
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing, so a second call finds
        // null and throws instead of clearing twice.
        OvulationCalendarActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each of the seventeen fields assigned in the constructor is reset, so the activity keeps
        // no references to views of the old layout.
        target.myloCalendarView = null;

        target.btnVieAll = null;

        target.progress_bar = null;

        target.ivBack = null;

        target.tvMonth = null;

        target.rvToolsActive = null;

        target.rvToolsInactive = null;

        target.ivArrow = null;

        target.tvOvulationHeading = null;

        target.tvCurrentDate = null;

        target.tvStatus = null;

        target.tvEstimatedOvulation = null;

        target.tvCycleDay = null;

        target.tvEditOvulation = null;

        target.ovulationInside = null;

        target.cvChancesToConceive = null;

        target.tvToolbarTitle = null;

        // The click handlers capture the activity, so removing them from the held views stops
        // those views from referencing it.
        btnViewAllView.setOnClickListener(null);
        btnViewAllView = null;
        cvLogPeriodView.setOnClickListener(null);
        cvLogPeriodView = null;
        cvReportPregnancyView.setOnClickListener(null);
        cvReportPregnancyView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        ivPreviousView.setOnClickListener(null);
        ivPreviousView = null;
    }
}
