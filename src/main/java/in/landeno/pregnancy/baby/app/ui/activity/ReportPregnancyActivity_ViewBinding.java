/*
 * Binds two text views, a progress bar and four click handlers of a ReportPregnancyActivity
 * layout, and removes them in unbind. Four View fields on the binder hold the clickable views so
 * that unbind can detach their listeners after nulling the activity's fields. A second unbind
 * throws.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportPregnancyActivity_ViewBinding implements Unbinder {
  public ReportPregnancyActivity target;

  public View viewFirstDay;

  public View viewSwitchToPregnancy;

  public View viewBack;

  public View viewSkip;

  public ReportPregnancyActivity_ViewBinding(final ReportPregnancyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvFirstDay field and the onEditLmp click, so the same view is
    // cast, stored and given a listener. The resource id is tvFisrtDay while the field is
    // tvFirstDay.
    view = Utils.findRequiredView(source, R.id.tvFisrtDay, "field 'tvFirstDay' and method 'onEditLmp'");
    target.tvFirstDay = Utils.castView(view, R.id.tvFisrtDay, "field 'tvFirstDay'", TextView.class);
    viewFirstDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onEditLmp();
      }
    });
    target.tvEdd = Utils.castView(Utils.findRequiredView(source, R.id.tvEdd, "field 'tvEdd'"), R.id.tvEdd, "field 'tvEdd'", TextView.class);
    target.pbStageChange = Utils.castView(Utils.findRequiredView(source, R.id.pbStageChange, "field 'pbStageChange'"), R.id.pbStageChange, "field 'pbStageChange'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvSwitchToPregnancy, "method 'switchToPregnancy'");
    viewSwitchToPregnancy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.switchToPregnancy();
      }
    });
    // iv_back and tv_skip both call backPress, each through its own listener and field. Removing
    // either id from the layout makes binding fail, even though the other would still reach
    // backPress.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backPress'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'backPress'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.backPress();
      }
    });
  }

  @Override
  public final void unbind() {
    ReportPregnancyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstDay = null;
    target.tvEdd = null;
    target.pbStageChange = null;

    // Listeners are removed because each one holds the activity through its captured target.
    // Nulling only viewFirstDay would leave that link on the view.
    viewFirstDay.setOnClickListener(null);
    viewFirstDay = null;
    viewSwitchToPregnancy.setOnClickListener(null);
    viewSwitchToPregnancy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
