/*
 * Abstract data binding that exposes the views of a weight tracker layout as public final fields.
 * It holds cards, inputs, icons, rows, lists, text views and a line chart, plus two included
 * bindings. The constructor takes every view positionally, stores each one in its matching field
 * and passes 2 to ViewDataBinding. It contains no binding logic; a concrete subclass must supply
 * all 73 views and bindings in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeightTrackerBinding extends ViewDataBinding {
    /**
     * The Material AppBarLayout; this class only keeps the reference and sets no scroll behaviour.
     */
    public final AppBarLayout appBar;

    /**
     * First of eight CardViews, declared in the same order as the constructor's CardView
     * parameters.
     */
    public final CardView summaryCard;

    public final CardView trendCard;

    public final CardView goalCard;

    public final CardView weekCard;

    public final CardView moodCard;

    public final CardView sleepCard;

    public final CardView waterCard;

    public final CardView noteCard;

    /**
     * First of four EditTexts. This binding attaches no listeners or two-way bindings, so callers
     * read and write their text directly.
     */
    public final EditText weightInput;

    public final EditText heightInput;

    public final EditText searchInput;

    public final EditText noteInput;

    /**
     * The Material FloatingActionButton; no click handler is set here.
     */
    public final FloatingActionButton addButton;

    /**
     * First of three FrameLayout containers, which callers can fill at runtime.
     */
    public final FrameLayout chartContainer;

    public final FrameLayout emptyContainer;

    public final FrameLayout headerContainer;

    /**
     * This holds a TopStripBinding, which is a binding object rather than a view, so callers reach
     * the strip's views through that binding's own fields.
     */
    public final TopStripBinding bottomSheet;

    /**
     * First of nine AppCompatImageView icons; this class attaches no click handlers, so callers
     * must set any they need.
     */
    public final AppCompatImageView menuIcon;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView addIcon;

    public final AppCompatImageView searchIcon;

    public final AppCompatImageView filterIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView deleteIcon;

    public final AppCompatImageView calendarIcon;

    /**
     * An MPAndroidChart LineChart; this class gives it no data set, so the chart stays empty until
     * callers set one.
     */
    public final LineChart trendChart;

    /**
     * First of ten LinearLayout rows, in the same order as their constructor parameters.
     */
    public final LinearLayout dayRow;

    public final LinearLayout weekRow;

    public final LinearLayout monthRow;

    public final LinearLayout goalRow;

    public final LinearLayout waterRow;

    public final LinearLayout moodRow;

    public final LinearLayout sleepRow;

    public final LinearLayout noteRow;

    public final LinearLayout statsRow;

    public final LinearLayout footerRow;

    /**
     * A LayoutLoadingAnimBinding for an included layout, held as a binding and not as a view.
     */
    public final LayoutLoadingAnimBinding emptyState;

    public final ProgressBar progressBar;

    /**
     * Both RecyclerViews are stored without an adapter or layout manager, and a RecyclerView shows
     * no items until callers set both.
     */
    public final RecyclerView historyList;

    public final RecyclerView symptomList;

    /**
     * The androidx.appcompat Toolbar, so an AppCompatActivity can pass it to
     * setSupportActionBar().
     */
    public final Toolbar toolbar;

    /**
     * First of thirty TextViews. No binding expressions are set here, so all their text comes from
     * calling code.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView weightText;

    public final TextView heightText;

    public final TextView bmiText;

    public final TextView goalText;

    public final TextView progressText;

    public final TextView streakText;

    public final TextView cycleText;

    public final TextView ovulationText;

    public final TextView periodText;

    public final TextView symptomText;

    public final TextView moodText;

    public final TextView sleepText;

    public final TextView waterText;

    public final TextView noteText;

    public final TextView tipText;

    public final TextView remainingText;

    public final TextView totalText;

    public final TextView averageText;

    public final TextView minText;

    public final TextView maxText;

    public final TextView startText;

    public final TextView endText;

    public final TextView unitText;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView hintText;

    public final TextView footerText;

    /**
     * All 73 parameters are positional, and long runs share a type, such as thirty TextViews in a
     * row. The compiler cannot catch two swapped arguments, so a subclass call must follow this
     * exact order.
     */
    public ActivityWeightTrackerBinding(DataBindingComponent bindingComponent, View root_, AppBarLayout appBar, CardView summaryCard, CardView trendCard, CardView goalCard, CardView weekCard, CardView moodCard, CardView sleepCard, CardView waterCard, CardView noteCard, EditText weightInput, EditText heightInput, EditText searchInput, EditText noteInput, FloatingActionButton addButton, FrameLayout chartContainer, FrameLayout emptyContainer, FrameLayout headerContainer, TopStripBinding bottomSheet, AppCompatImageView menuIcon, AppCompatImageView backIcon, AppCompatImageView addIcon, AppCompatImageView searchIcon, AppCompatImageView filterIcon, AppCompatImageView shareIcon, AppCompatImageView closeIcon, AppCompatImageView deleteIcon, AppCompatImageView calendarIcon, LineChart trendChart, LinearLayout dayRow, LinearLayout weekRow, LinearLayout monthRow, LinearLayout goalRow, LinearLayout waterRow, LinearLayout moodRow, LinearLayout sleepRow, LinearLayout noteRow, LinearLayout statsRow, LinearLayout footerRow, LayoutLoadingAnimBinding emptyState, ProgressBar progressBar, RecyclerView historyList, RecyclerView symptomList, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView dateText, TextView weightText, TextView heightText, TextView bmiText, TextView goalText, TextView progressText, TextView streakText, TextView cycleText, TextView ovulationText, TextView periodText, TextView symptomText, TextView moodText, TextView sleepText, TextView waterText, TextView noteText, TextView tipText, TextView remainingText, TextView totalText, TextView averageText, TextView minText, TextView maxText, TextView startText, TextView endText, TextView unitText, TextView labelText, TextView valueText, TextView hintText, TextView footerText) {
        // The 2 sets how many local field ids ViewDataBinding reserves for observable fields.
        super(bindingComponent, root_, 2);
        // Each assignment takes the parameter of the same name, so every final field is set
        // exactly once and keeps its reference for the life of the binding.
        this.appBar = appBar;
        this.summaryCard = summaryCard;
        this.trendCard = trendCard;
        this.goalCard = goalCard;
        this.weekCard = weekCard;
        this.moodCard = moodCard;
        this.sleepCard = sleepCard;
        this.waterCard = waterCard;
        this.noteCard = noteCard;
        this.weightInput = weightInput;
        this.heightInput = heightInput;
        this.searchInput = searchInput;
        this.noteInput = noteInput;
        this.addButton = addButton;
        this.chartContainer = chartContainer;
        this.emptyContainer = emptyContainer;
        this.headerContainer = headerContainer;
        // Like emptyState, this stores a binding object; the assignment alone does not register it
        // as a contained binding.
        this.bottomSheet = bottomSheet;
        this.menuIcon = menuIcon;
        this.backIcon = backIcon;
        this.addIcon = addIcon;
        this.searchIcon = searchIcon;
        this.filterIcon = filterIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.deleteIcon = deleteIcon;
        this.calendarIcon = calendarIcon;
        this.trendChart = trendChart;
        this.dayRow = dayRow;
        this.weekRow = weekRow;
        this.monthRow = monthRow;
        this.goalRow = goalRow;
        this.waterRow = waterRow;
        this.moodRow = moodRow;
        this.sleepRow = sleepRow;
        this.noteRow = noteRow;
        this.statsRow = statsRow;
        this.footerRow = footerRow;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.historyList = historyList;
        this.symptomList = symptomList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.weightText = weightText;
        this.heightText = heightText;
        this.bmiText = bmiText;
        this.goalText = goalText;
        this.progressText = progressText;
        this.streakText = streakText;
        this.cycleText = cycleText;
        this.ovulationText = ovulationText;
        this.periodText = periodText;
        this.symptomText = symptomText;
        this.moodText = moodText;
        this.sleepText = sleepText;
        this.waterText = waterText;
        this.noteText = noteText;
        this.tipText = tipText;
        this.remainingText = remainingText;
        this.totalText = totalText;
        this.averageText = averageText;
        this.minText = minText;
        this.maxText = maxText;
        this.startText = startText;
        this.endText = endText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
