/*
 * Wires up the views of the cycle-details screen in GetLmpDaysNewTtcActivity. The constructor
 * looks up each view by id under a root view, casts it and stores it in the activity's fields. For
 * eight of those views it also attaches a click listener that calls a method on the activity.
 * These eight views are kept in this object's own fields as well, because unbind still needs them
 * after it has cleared the activity's fields. unbind may run at most once after construction; it
 * detaches every listener and nulls every reference, so neither side keeps the other's views
 * alive.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepper;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GetLmpDaysNewTtcActivity_ViewBinding implements Unbinder {
    /**
     * The target of the binding; a null value marks the binding as already cleared, and unbind
     * checks this first.
     */
    public GetLmpDaysNewTtcActivity activity;
    /**
     * These eight fields hold the views that received click listeners, so unbind can still reach
     * them to remove the listeners after the activity's own fields are nulled.
     */
    public View dontKnowView;
    public View doneView;
    public View regularLayout;
    public View irRegularLayout;
    public View dontKnowLayout;
    public View regularRadioView;
    public View irRegularRadioView;
    public View dontKnowRadioView;

    @Override // butterknife.Unbinder
    public final void unbind() {
        GetLmpDaysNewTtcActivity getLmpDaysNewTtcActivity = this.activity;
        // A second call to unbind finds activity null and throws rather than clearing again.
        if (getLmpDaysNewTtcActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing activity before anything else makes the guard above trip on any later call,
        // even if the rest of this method failed part way through.
        this.activity = null;
        // Every view field the constructor filled on the activity is nulled here, so the activity
        // stops holding references to the layout after unbinding.
        getLmpDaysNewTtcActivity.tvHeading = null;
        getLmpDaysNewTtcActivity.tvSubHeading = null;
        getLmpDaysNewTtcActivity.tvDontKnow = null;
        getLmpDaysNewTtcActivity.btnDone = null;
        getLmpDaysNewTtcActivity.pbStageChange = null;
        getLmpDaysNewTtcActivity.toolbar = null;
        getLmpDaysNewTtcActivity.numberPickerPeriodLength = null;
        getLmpDaysNewTtcActivity.numberPickerPeriodCycle = null;
        getLmpDaysNewTtcActivity.nonTtcll = null;
        getLmpDaysNewTtcActivity.llRegular = null;
        getLmpDaysNewTtcActivity.llIrRegular = null;
        getLmpDaysNewTtcActivity.llDontKonw = null;
        getLmpDaysNewTtcActivity.rbRegular = null;
        getLmpDaysNewTtcActivity.rbIrRegular = null;
        getLmpDaysNewTtcActivity.rbDontKnow = null;
        getLmpDaysNewTtcActivity.tvRegular = null;
        getLmpDaysNewTtcActivity.tvIrRegular = null;
        getLmpDaysNewTtcActivity.tvdontKnow = null;
        getLmpDaysNewTtcActivity.llSmartLiner = null;
        // Each listener is an anonymous class that captures the activity, so removing it breaks
        // the path from the view back to the activity. The view is read from this object's field,
        // not from the activity's field, which was just nulled.
        this.dontKnowView.setOnClickListener(null);
        this.dontKnowView = null;
        this.doneView.setOnClickListener(null);
        this.doneView = null;
        this.regularLayout.setOnClickListener(null);
        this.regularLayout = null;
        this.irRegularLayout.setOnClickListener(null);
        this.irRegularLayout = null;
        this.dontKnowLayout.setOnClickListener(null);
        this.dontKnowLayout = null;
        this.regularRadioView.setOnClickListener(null);
        this.regularRadioView = null;
        this.irRegularRadioView.setOnClickListener(null);
        this.irRegularRadioView = null;
        this.dontKnowRadioView.setOnClickListener(null);
        this.dontKnowRadioView = null;
    }

    /**
     * view is the root searched for every id. Lookups run top to bottom; a missing id or a view of
     * the wrong class makes the Butterknife helper throw IllegalStateException. When that happens,
     * the fields set by earlier lines stay in place and no later listener is attached.
     */
    public GetLmpDaysNewTtcActivity_ViewBinding(final GetLmpDaysNewTtcActivity getLmpDaysNewTtcActivity, View view) {
        this.activity = getLmpDaysNewTtcActivity;
        getLmpDaysNewTtcActivity.tvHeading = Utils.castView(Utils.findRequiredView(view, R.id.tv_heading, "field 'tvHeading'"), R.id.tv_heading, "field 'tvHeading'", TextView.class);
        getLmpDaysNewTtcActivity.tvSubHeading = Utils.castView(Utils.findRequiredView(view, R.id.tv_sub_heading, "field 'tvSubHeading'"), R.id.tv_sub_heading, "field 'tvSubHeading'", TextView.class);
        // The description names both the field and the click method, so if the tv_dont_know view
        // is missing, the exception message reports everything that depends on it.
        View tvDontKnowView = Utils.findRequiredView(view, R.id.tv_dont_know, "field 'tvDontKnow' and method 'onDontKnowClicked'");
        getLmpDaysNewTtcActivity.tvDontKnow = Utils.castView(tvDontKnowView, R.id.tv_dont_know, "field 'tvDontKnow'", VectorDrawableTextView.class);
        this.dontKnowView = tvDontKnowView;
        // All DebouncingOnClickListeners share one debounce state. A quick second tap on this or
        // any other debounced view is dropped until the main thread re-enables clicks, so rapid
        // double taps reach onDontKnowClicked once.
        tvDontKnowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getLmpDaysNewTtcActivity.onDontKnowClicked();
            }
        });
        // btnDone and its click handler share one lookup, so the field and the listener always
        // point at the same view.
        View btnDoneView = Utils.findRequiredView(view, R.id.btn_done, "field 'btnDone' and method 'onNextButtonClicked'");
        getLmpDaysNewTtcActivity.btnDone = Utils.castView(btnDoneView, R.id.btn_done, "field 'btnDone'", Button.class);
        this.doneView = btnDoneView;
        btnDoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getLmpDaysNewTtcActivity.onNextButtonClicked();
            }
        });
        getLmpDaysNewTtcActivity.pbStageChange = Utils.castView(Utils.findRequiredView(view, R.id.pbStageChange, "field 'pbStageChange'"), R.id.pbStageChange, "field 'pbStageChange'", ProgressBar.class);
        getLmpDaysNewTtcActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        getLmpDaysNewTtcActivity.numberPickerPeriodLength = Utils.castView(Utils.findRequiredView(view, R.id.number_picker_period_length, "field 'numberPickerPeriodLength'"), R.id.number_picker_period_length, "field 'numberPickerPeriodLength'", CustomNumberStepper.class);
        getLmpDaysNewTtcActivity.numberPickerPeriodCycle = Utils.castView(Utils.findRequiredView(view, R.id.number_picker_period_cycle, "field 'numberPickerPeriodCycle'"), R.id.number_picker_period_cycle, "field 'numberPickerPeriodCycle'", CustomNumberStepper.class);
        getLmpDaysNewTtcActivity.nonTtcll = Utils.castView(Utils.findRequiredView(view, R.id.nonTtcll, "field 'nonTtcll'"), R.id.nonTtcll, "field 'nonTtcll'", LinearLayout.class);
        // Each of the three rows (llRegular, llIrRegular, llDontKonw) calls its own method, and
        // the matching radio button below calls a different one, for example regular versus
        // radioRegular.
        View llRegularView = Utils.findRequiredView(view, R.id.llRegular, "field 'llRegular' and method 'regular'");
        getLmpDaysNewTtcActivity.llRegular = Utils.castView(llRegularView, R.id.llRegular, "field 'llRegular'", LinearLayout.class);
        this.regularLayout = llRegularView;
        llRegularView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getLmpDaysNewTtcActivity.regular();
            }
        });
        View llIrRegularView = Utils.findRequiredView(view, R.id.llIrRegular, "field 'llIrRegular' and method 'irRegular'");
        getLmpDaysNewTtcActivity.llIrRegular = Utils.castView(llIrRegularView, R.id.llIrRegular, "field 'llIrRegular'", LinearLayout.class);
        this.irRegularLayout = llIrRegularView;
        llIrRegularView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getLmpDaysNewTtcActivity.irRegular();
            }
        });
        View llDontKonwView = Utils.findRequiredView(view, R.id.llDontKonw, "field 'llDontKonw' and method 'dontKnow'");
        getLmpDaysNewTtcActivity.llDontKonw = Utils.castView(llDontKonwView, R.id.llDontKonw, "field 'llDontKonw'", LinearLayout.class);
        this.dontKnowLayout = llDontKonwView;
        llDontKonwView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getLmpDaysNewTtcActivity.dontKnow();
            }
        });
        // Tapping a radio button calls radioRegular, radioIrRegular or radioDontKnow. Nothing here
        // links the three buttons to each other or to the rows above, so any syncing must happen
        // in those activity methods.
        View rbRegularView = Utils.findRequiredView(view, R.id.rbRegular, "field 'rbRegular' and method 'radioRegular'");
        getLmpDaysNewTtcActivity.rbRegular = Utils.castView(rbRegularView, R.id.rbRegular, "field 'rbRegular'", RadioButton.class);
        this.regularRadioView = rbRegularView;
        rbRegularView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getLmpDaysNewTtcActivity.radioRegular();
            }
        });
        View rbIrRegularView = Utils.findRequiredView(view, R.id.rbIrRegular, "field 'rbIrRegular' and method 'radioIrRegular'");
        getLmpDaysNewTtcActivity.rbIrRegular = Utils.castView(rbIrRegularView, R.id.rbIrRegular, "field 'rbIrRegular'", RadioButton.class);
        this.irRegularRadioView = rbIrRegularView;
        rbIrRegularView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getLmpDaysNewTtcActivity.radioIrRegular();
            }
        });
        View rbDontKnowView = Utils.findRequiredView(view, R.id.rbDontKnow, "field 'rbDontKnow' and method 'radioDontKnow'");
        getLmpDaysNewTtcActivity.rbDontKnow = Utils.castView(rbDontKnowView, R.id.rbDontKnow, "field 'rbDontKnow'", RadioButton.class);
        this.dontKnowRadioView = rbDontKnowView;
        rbDontKnowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // bindutil.ClickListener
            public final void doClick(View view2) {
                getLmpDaysNewTtcActivity.radioDontKnow();
            }
        });
        // The last four views are fields only, with no listener, so unbind nulls them without
        // touching any stored view.
        getLmpDaysNewTtcActivity.tvRegular = Utils.castView(Utils.findRequiredView(view, R.id.tvRegular, "field 'tvRegular'"), R.id.tvRegular, "field 'tvRegular'", TextView.class);
        getLmpDaysNewTtcActivity.tvIrRegular = Utils.castView(Utils.findRequiredView(view, R.id.tvIrRegular, "field 'tvIrRegular'"), R.id.tvIrRegular, "field 'tvIrRegular'", TextView.class);
        getLmpDaysNewTtcActivity.tvdontKnow = Utils.castView(Utils.findRequiredView(view, R.id.tvdontKnow, "field 'tvdontKnow'"), R.id.tvdontKnow, "field 'tvdontKnow'", TextView.class);
        // llSmartLiner is cast to ShimmerFrameLayout from the shimmer library, so the layout must
        // declare that class at this id or the cast check throws.
        getLmpDaysNewTtcActivity.llSmartLiner = Utils.castView(Utils.findRequiredView(view, R.id.llSmartLiner, "field 'llSmartLiner'"), R.id.llSmartLiner, "field 'llSmartLiner'", ShimmerFrameLayout.class);
    }
}
