/*
 * Binds the temperature tracker screen's views to a TemperatureTracker instance and wires two
 * clicks to its save() and predictionCross() methods. Every view, including the toolbar, the chart
 * and the list, is looked up through findRequiredView, cast to its widget class and assigned to a
 * target field. The two clickable views are also kept in this binder. unbind() reverses this once:
 * it nulls all sixteen target fields, detaches both listeners and drops the binder's references.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.landeno.dalnolor.R;

public class TemperatureTracker_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to reject a second call.
   */
  public TemperatureTracker target;

  public View saveView;

  public View cardCrossView;

  public TemperatureTracker_ViewBinding(final TemperatureTracker target, View source) {
    this.target = target;

    View view;
    // Ids here come from three R classes: com.landeno.dalnolor.R (the imported one),
    // in.landeno.pregnancy.baby.app.R and com.facebook.R. Each must match the id used in the inflated
    // layout.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.tempTracker, "field 'toolbar'"), R.id.tempTracker, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTemperatureTitle, "field 'tvTitle'"), R.id.tvTemperatureTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvValue = Utils.castView(Utils.findRequiredView(source, R.id.tvValueTemp, "field 'tvValue'"), R.id.tvValueTemp, "field 'tvValue'", TextView.class);
    // The field is named llEditValue, but the view at rlEditValue is cast to RelativeLayout.
    // Changing the layout's container type therefore requires changing the cast class too.
    target.llEditValue = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.rlEditValue, "field 'llEditValue'"), in.landeno.pregnancy.baby.app.R.id.rlEditValue, "field 'llEditValue'", RelativeLayout.class);
    target.etEditValue = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.etEditValue, "field 'etEditValue'"), in.landeno.pregnancy.baby.app.R.id.etEditValue, "field 'etEditValue'", EditText.class);
    // cvSave is both a field and a click target, so this single lookup is reused for the cast, for
    // saveView and for the listener; the description string names both roles.
    view = Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.cvSave, "field 'cvSave' and method 'save'");
    target.cvSave = Utils.castView(view, in.landeno.pregnancy.baby.app.R.id.cvSave, "field 'cvSave'", CardView.class);
    saveView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous
    // click is released, so a quick double tap calls save() once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    target.cvPrediction = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.cvPrediction, "field 'cvPrediction'"), in.landeno.pregnancy.baby.app.R.id.cvPrediction, "field 'cvPrediction'", CardView.class);
    target.tvCardDesc = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.tvCardDesc, "field 'tvCardDesc'"), in.landeno.pregnancy.baby.app.R.id.tvCardDesc, "field 'tvCardDesc'", TextView.class);
    target.ivMain = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.ivMain, "field 'ivMain'"), in.landeno.pregnancy.baby.app.R.id.ivMain, "field 'ivMain'", AppCompatImageView.class);
    target.llPreviousRecords = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.llPreviousRecords, "field 'llPreviousRecords'"), in.landeno.pregnancy.baby.app.R.id.llPreviousRecords, "field 'llPreviousRecords'", LinearLayout.class);
    target.rvPrevoisRecords = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.rvPreviousRecord, "field 'rvPrevoisRecords'"), in.landeno.pregnancy.baby.app.R.id.rvPreviousRecord, "field 'rvPrevoisRecords'", RecyclerView.class);
    // The chart is an MPAndroidChart LineChart, so the layout element at lineChart must be that
    // class or a subclass for the cast to hold.
    target.line = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.lineChart, "field 'line'"), in.landeno.pregnancy.baby.app.R.id.lineChart, "field 'line'", LineChart.class);
    target.ivInfographic = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.ivInfographic, "field 'ivInfographic'"), in.landeno.pregnancy.baby.app.R.id.ivInfographic, "field 'ivInfographic'", AppCompatImageView.class);
    // As in Settings, this id comes from the Facebook SDK's R class, and the view is expected to
    // be a LinearLayout.
    target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
    target.cvGraph = Utils.castView(Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.cvGraph, "field 'cvGraph'"), in.landeno.pregnancy.baby.app.R.id.cvGraph, "field 'cvGraph'", CardView.class);
    // The close icon on the prediction card has no target field; only cardCrossView and its
    // listener refer to it.
    view = Utils.findRequiredView(source, in.landeno.pregnancy.baby.app.R.id.ivCardCross, "method 'predictionCross'");
    cardCrossView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.predictionCross();
      }
    });
  }

  @Override
  public final void unbind() {
    TemperatureTracker target = this.target;
    // A second call throws IllegalStateException, because the first call already set this.target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvValue = null;
    target.llEditValue = null;
    target.etEditValue = null;
    target.cvSave = null;
    target.cvPrediction = null;
    target.tvCardDesc = null;
    target.ivMain = null;
    target.llPreviousRecords = null;
    target.rvPrevoisRecords = null;
    target.line = null;
    target.ivInfographic = null;
    target.progress_bar = null;
    target.cvGraph = null;

    // Detaching both listeners removes the references the views hold to the anonymous listeners,
    // which captured target.
    saveView.setOnClickListener(null);
    saveView = null;
    cardCrossView.setOnClickListener(null);
    cardCrossView = null;
  }
}
