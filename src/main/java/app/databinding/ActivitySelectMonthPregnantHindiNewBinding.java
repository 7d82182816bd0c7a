/*
 * Abstract binding that holds the month-selection screen's views: a continue card, a
 * selected-month layout, an included TopStripBinding, a progress bar, nine TextViews tvMonth1 to
 * tvMonth9 and tvSelectedMonth. The constructor stores each argument as given, and a subclass
 * supplies them by position from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of the choose-your-month onboarding screen (activity_select_month_pregnant_hindi_new), its views named as the screen reads them (the rest by their ids).
 */
public abstract class ActivitySelectMonthPregnantHindiNewBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardContinue;
    public final ConstraintLayout layoutSelectedMonth;
    public final TopStripBinding topStrip;
    public final ProgressBar pbStageChange;
    public final TextView tvMonth1;
    public final TextView tvMonth2;
    public final TextView tvMonth3;
    public final TextView tvMonth4;
    public final TextView tvMonth5;
    public final TextView tvMonth6;
    public final TextView tvMonth7;
    public final TextView tvMonth8;
    public final TextView tvMonth9;
    public final TextView tvSelectedMonth;

    /**
     * Ten TextView parameters share one type, so a caller that swaps two of them still compiles
     * but binds the wrong views.
     */
    public ActivitySelectMonthPregnantHindiNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardContinue, ConstraintLayout layoutSelectedMonth, TopStripBinding topStrip, ProgressBar pbStageChange, TextView tvMonth1, TextView tvMonth2, TextView tvMonth3, TextView tvMonth4, TextView tvMonth5, TextView tvMonth6, TextView tvMonth7, TextView tvMonth8, TextView tvMonth9, TextView tvSelectedMonth) {
        // Passes 1; across this package, this value equals the number of included bindings each
        // base holds.
        super(bindingComponent, root, 1);
        this.cardContinue = cardContinue;
        this.layoutSelectedMonth = layoutSelectedMonth;
        // This is a binding, not a view; the subclass passes mapped slot 1, which can be null.
        this.topStrip = topStrip;
        this.pbStageChange = pbStageChange;
        this.tvMonth1 = tvMonth1;
        this.tvMonth2 = tvMonth2;
        this.tvMonth3 = tvMonth3;
        this.tvMonth4 = tvMonth4;
        this.tvMonth5 = tvMonth5;
        this.tvMonth6 = tvMonth6;
        this.tvMonth7 = tvMonth7;
        this.tvMonth8 = tvMonth8;
        this.tvMonth9 = tvMonth9;
        this.tvSelectedMonth = tvSelectedMonth;
    }
}
