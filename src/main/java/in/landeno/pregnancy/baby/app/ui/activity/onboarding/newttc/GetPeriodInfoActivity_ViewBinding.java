/*
 * Wires up the views of GetPeriodInfoActivity. The constructor finds each view by id under a root
 * view and casts it into an activity field where one exists. It also attaches click listeners that
 * forward taps to activity methods. Six views get listeners and are also kept in this object's
 * fields. Three of them (back, next, previous) have no activity field at all, so this object holds
 * the only references used to detach them. unbind may be called at most once; it clears the
 * activity's fields, then removes each stored listener and drops its view.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import periodcycle.PeriodCycleView;

public class GetPeriodInfoActivity_ViewBinding implements Unbinder {
    /**
     * A null activity marks the binding as cleared; unbind tests it before doing any work.
     */
    public GetPeriodInfoActivity activity;
    public View doneView;
    public View resetView;
    public View saveView;
    public View backView;
    public View nextView;
    public View previousView;

    @Override // butterknife.Unbinder
    public final void unbind() {
        GetPeriodInfoActivity getPeriodInfoActivity = this.activity;
        // Calling unbind twice throws here, because the first call set activity to null.
        if (getPeriodInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Only the twelve views stored on the activity are nulled here; the back, next and
        // previous views exist only in this object.
        getPeriodInfoActivity.myloCalendarView = null;
        getPeriodInfoActivity.cnsPeriodCycle = null;
        getPeriodInfoActivity.tvMonth = null;
        getPeriodInfoActivity.cvPeriodCycle = null;
        getPeriodInfoActivity.cvPeriodLength = null;
        getPeriodInfoActivity.btnDone = null;
        getPeriodInfoActivity.tvOption = null;
        getPeriodInfoActivity.progressBar = null;
        getPeriodInfoActivity.tvTitle = null;
        getPeriodInfoActivity.llEditOvulation = null;
        getPeriodInfoActivity.btnResetToOriginal = null;
        getPeriodInfoActivity.btnSave = null;
        // Each listener captures the activity, so it is removed before its view reference is
        // dropped, cutting the link from the view back to the activity.
        this.doneView.setOnClickListener(null);
        this.doneView = null;
        this.resetView.setOnClickListener(null);
        this.resetView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.previousView.setOnClickListener(null);
        this.previousView = null;
    }

    /**
     * Each lookup throws IllegalStateException when its id is missing or the view has another
     * class. Bindings made before the failing line stay set, and later listeners are never
     * attached.
     */
    public GetPeriodInfoActivity_ViewBinding(final GetPeriodInfoActivity getPeriodInfoActivity, View view) {
        this.activity = getPeriodInfoActivity;
        getPeriodInfoActivity.myloCalendarView = Utils.castView(Utils.findRequiredView(view, R.id.myloCalendarView, "field 'myloCalendarView'"), R.id.myloCalendarView, "field 'myloCalendarView'", PeriodCalendarView.class);
        getPeriodInfoActivity.cnsPeriodCycle = Utils.castView(Utils.findRequiredView(view, R.id.cns_period_cycle, "field 'cnsPeriodCycle'"), R.id.cns_period_cycle, "field 'cnsPeriodCycle'", PeriodCycleView.class);
        getPeriodInfoActivity.tvMonth = Utils.castView(Utils.findRequiredView(view, R.id.tvMonth, "field 'tvMonth'"), R.id.tvMonth, "field 'tvMonth'", TextView.class);
        getPeriodInfoActivity.cvPeriodCycle = Utils.castView(Utils.findRequiredView(view, R.id.cv_period_cycle, "field 'cvPeriodCycle'"), R.id.cv_period_cycle, "field 'cvPeriodCycle'", CardView.class);
        getPeriodInfoActivity.cvPeriodLength = Utils.castView(Utils.findRequiredView(view, R.id.cv_period_length, "field 'cvPeriodLength'"), R.id.cv_period_length, "field 'cvPeriodLength'", CardView.class);
        // One tap on btn_done runs onSubmitData and then onSaveData, in that order; if
        // onSubmitData throws, onSaveData is skipped.
        View btnDoneView = Utils.findRequiredView(view, R.id.btn_done, "field 'btnDone', method 'onSubmitData', and method 'onSaveData'");
        getPeriodInfoActivity.btnDone = Utils.castView(btnDoneView, R.id.btn_done, "field 'btnDone'", Button.class);
        this.doneView = btnDoneView;
        // All listeners here share Butterknife's debounce state. A second tap on any of these
        // views before the main thread re-enables clicks is ignored, so a double tap cannot run
        // the submit/save pair twice.
        btnDoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getPeriodInfoActivity.onSubmitData();
                getPeriodInfoActivity.onSaveData();
            }
        });
        getPeriodInfoActivity.tvOption = Utils.castView(Utils.findRequiredView(view, R.id.tvOption, "field 'tvOption'"), R.id.tvOption, "field 'tvOption'", TextView.class);
        getPeriodInfoActivity.progressBar = Utils.castView(Utils.findRequiredView(view, com.facebook.R.id.progress_bar, "field 'progressBar'"), com.facebook.R.id.progress_bar, "field 'progressBar'", LinearLayout.class);
        getPeriodInfoActivity.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        getPeriodInfoActivity.llEditOvulation = Utils.castView(Utils.findRequiredView(view, R.id.llEditOvulation, "field 'llEditOvulation'"), R.id.llEditOvulation, "field 'llEditOvulation'", LinearLayout.class);
        // btnResetToOriginal is both a field and the trigger for onResetOvulation, from the same
        // single lookup.
        View btnResetView = Utils.findRequiredView(view, R.id.btnResetToOriginal, "field 'btnResetToOriginal' and method 'onResetOvulation'");
        getPeriodInfoActivity.btnResetToOriginal = Utils.castView(btnResetView, R.id.btnResetToOriginal, "field 'btnResetToOriginal'", Button.class);
        this.resetView = btnResetView;
        btnResetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getPeriodInfoActivity.onResetOvulation();
            }
        });
        // btnSave runs the same onSubmitData-then-onSaveData pair as btnDone, so both buttons lead
        // to identical activity calls.
        View btnSaveView = Utils.findRequiredView(view, R.id.btnSave, "field 'btnSave', method 'onSubmitData', and method 'onSaveData'");
        getPeriodInfoActivity.btnSave = Utils.castView(btnSaveView, R.id.btnSave, "field 'btnSave'", Button.class);
        this.saveView = btnSaveView;
        btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getPeriodInfoActivity.onSubmitData();
                getPeriodInfoActivity.onSaveData();
            }
        });
        // iv_back, iv_next and iv_previous are found without a cast because only their click
        // methods are bound. Their description strings name just the method, for the error
        // message.
        View ivBackView = Utils.findRequiredView(view, R.id.iv_back, "method 'backPress'");
        this.backView = ivBackView;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getPeriodInfoActivity.backPress();
            }
        });
        View ivNextView = Utils.findRequiredView(view, R.id.iv_next, "method 'scrollToNext'");
        this.nextView = ivNextView;
        ivNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getPeriodInfoActivity.scrollToNext();
            }
        });
        View ivPreviousView = Utils.findRequiredView(view, R.id.iv_previous, "method 'scrollToPrevious'");
        this.previousView = ivPreviousView;
        ivPreviousView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getPeriodInfoActivity.scrollToPrevious();
            }
        });
    }
}
