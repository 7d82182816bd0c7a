/*
 * Connects the views of a layout to fields of SelectMonthPregnantHindiActivity using Butterknife,
 * and forwards clicks on the nine month labels and the post button to the activity's handlers. The
 * constructor looks up each view in the given source by resource id and casts it into the matching
 * activity field. For clickable views, it also keeps the raw view in a field of its own and
 * attaches a debouncing listener. unbind can succeed only once after construction; it clears the
 * activity fields, then detaches and forgets each stored listener view.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class SelectMonthPregnantHindiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks this binding as spent.
   */
  public SelectMonthPregnantHindiActivity target;

  /**
   * Held only so unbind can remove the click listener installed on it; the same holds for the
   * other View fields below.
   */
  public View tvMonth1View;

  public View tvMonth2View;

  public View tvMonth3View;

  public View tvMonth4View;

  public View tvMonth5View;

  public View tvMonth6View;

  public View tvMonth7View;

  public View tvMonth8View;

  public View tvMonth9View;

  public View btnPostView;

  public SelectMonthPregnantHindiActivity_ViewBinding(SelectMonthPregnantHindiActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the view found for an id is the one that is both cast
    // into the activity and given the listener.
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a TextView; the description string is used only in that error message. A failure here
    // leaves every later field unset.
    target.tvHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'"), R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvSelectedDate = Utils.castView(Utils.findRequiredView(source, R.id.tvSelectedDate, "field 'tvSelectedDate'"), R.id.tvSelectedDate, "field 'tvSelectedDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMonth1, "field 'tvMonth1' and method 'tvMonth1ClickClick'");
    target.tvMonth1 = Utils.castView(view, R.id.tvMonth1, "field 'tvMonth1'", TextView.class);
    tvMonth1View = view;
    // Butterknife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the view. A second tap on any bound view before that post runs
    // is dropped, so a quick tap on two months calls only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The listener captures target, so the activity stays reachable from the view until unbind
        // removes the listener.
        target.tvMonth1ClickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth2, "field 'tvMonth2' and method 'tvMonth2Click'");
    target.tvMonth2 = Utils.castView(view, R.id.tvMonth2, "field 'tvMonth2'", TextView.class);
    tvMonth2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvMonth2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth3, "field 'tvMonth3' and method 'tvMonth3Click'");
    target.tvMonth3 = Utils.castView(view, R.id.tvMonth3, "field 'tvMonth3'", TextView.class);
    tvMonth3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvMonth3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth4, "field 'tvMonth4' and method 'tvMonth4Click'");
    target.tvMonth4 = Utils.castView(view, R.id.tvMonth4, "field 'tvMonth4'", TextView.class);
    tvMonth4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvMonth4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth5, "field 'tvMonth5' and method 'tvMonth5Click'");
    target.tvMonth5 = Utils.castView(view, R.id.tvMonth5, "field 'tvMonth5'", TextView.class);
    tvMonth5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvMonth5Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth6, "field 'tvMonth6' and method 'tvMonth6Click'");
    target.tvMonth6 = Utils.castView(view, R.id.tvMonth6, "field 'tvMonth6'", TextView.class);
    tvMonth6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvMonth6Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth7, "field 'tvMonth7' and method 'tvMonth7Click'");
    target.tvMonth7 = Utils.castView(view, R.id.tvMonth7, "field 'tvMonth7'", TextView.class);
    tvMonth7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvMonth7Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth8, "field 'tvMonth8' and method 'tvMonth8Click'");
    target.tvMonth8 = Utils.castView(view, R.id.tvMonth8, "field 'tvMonth8'", TextView.class);
    tvMonth8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvMonth8Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMonth9, "field 'tvMonth9' and method 'tvMonth9Click'");
    target.tvMonth9 = Utils.castView(view, R.id.tvMonth9, "field 'tvMonth9'", TextView.class);
    tvMonth9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvMonth9Click();
      }
    });
    // The post button is bound the same way as the month labels, but it is cast to Button and
    // routed to onNextClick.
    view = Utils.findRequiredView(source, R.id.btnPost, "field 'btnPost' and method 'onNextClick'");
    target.btnPost = Utils.castView(view, R.id.btnPost, "field 'btnPost'", Button.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNextClick();
      }
    });
    // The progress bar gets no listener, so it needs no stored view field, and unbind only nulls
    // the activity field. If this lookup throws, the listeners above are already attached.
    target.pbStageChange = Utils.castView(Utils.findRequiredView(source, R.id.pbStageChange, "field 'pbStageChange'"), R.id.pbStageChange, "field 'pbStageChange'", ProgressBar.class);
  }

  @Override
  public final void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    SelectMonthPregnantHindiActivity target = this.target;
    // A second call finds target null and fails here, rather than reaching the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.tvSelectedDate = null;
    target.tvMonth1 = null;
    target.tvMonth2 = null;
    target.tvMonth3 = null;
    target.tvMonth4 = null;
    target.tvMonth5 = null;
    target.tvMonth6 = null;
    target.tvMonth7 = null;
    target.tvMonth8 = null;
    target.tvMonth9 = null;
    target.btnPost = null;
    target.pbStageChange = null;

    // Removing each listener drops its captured reference to the activity; nulling the field
    // afterwards releases the view itself from this binding.
    tvMonth1View.setOnClickListener(null);
    tvMonth1View = null;
    tvMonth2View.setOnClickListener(null);
    tvMonth2View = null;
    tvMonth3View.setOnClickListener(null);
    tvMonth3View = null;
    tvMonth4View.setOnClickListener(null);
    tvMonth4View = null;
    tvMonth5View.setOnClickListener(null);
    tvMonth5View = null;
    tvMonth6View.setOnClickListener(null);
    tvMonth6View = null;
    tvMonth7View.setOnClickListener(null);
    tvMonth7View = null;
    tvMonth8View.setOnClickListener(null);
    tvMonth8View = null;
    tvMonth9View.setOnClickListener(null);
    tvMonth9View = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
  }
}
