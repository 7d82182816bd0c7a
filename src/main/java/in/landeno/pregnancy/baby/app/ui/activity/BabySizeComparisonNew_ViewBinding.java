/*
 * Connects the BabySizeComparisonNew screen's week labels, pager, toolbar, strip views and app bar
 * to the activity's fields. Taps on the previous and next arrows go to previousWeek and nextWeek.
 * The constructor finds and casts each view in the inflated source and throws if one is missing or
 * of the wrong type. unbind clears the fields, then detaches the two arrow listeners held in view1
 * and view2.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI;

public class BabySizeComparisonNew_ViewBinding implements Unbinder {
  public BabySizeComparisonNew target;

  /**
   * view1 holds the previous arrow and view2 the next arrow. Both are kept so unbind can remove
   * their listeners after ivPrevious and ivNext are nulled.
   */
  public View view1;

  public View view2;

  public BabySizeComparisonNew_ViewBinding(final BabySizeComparisonNew target, View source) {
    this.target = target;

    View view;
    target.tvWeek = Utils.castView(Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek'"), R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvWeeksRemaining = Utils.castView(Utils.findRequiredView(source, R.id.tv_weeks_remaining, "field 'tvWeeksRemaining'"), R.id.tv_weeks_remaining, "field 'tvWeeksRemaining'", TextView.class);
    // The arrow is looked up once and serves both as the ivPrevious field and as the listener's
    // host, so the field and the handler always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'previousWeek'");
    target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", AppCompatImageView.class);
    view1 = view;
    // Debounced, so a rapid double tap on the arrow calls previousWeek once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.previousWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'nextWeek'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", AppCompatImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.nextWeek();
      }
    });
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // TopStripUI and BottomStripUI are the app's own view classes, so castView throws if the
    // layout places a different view type at these ids.
    target.topStripUI = Utils.castView(Utils.findRequiredView(source, R.id.topStripUI, "field 'topStripUI'"), R.id.topStripUI, "field 'topStripUI'", TopStripUI.class);
    target.bottomStripUI = Utils.castView(Utils.findRequiredView(source, R.id.bottomStripUI, "field 'bottomStripUI'"), R.id.bottomStripUI, "field 'bottomStripUI'", BottomStripUI.class);
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appBarArticleNew, "field 'appBarLayout'"), R.id.appBarArticleNew, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public final void unbind() {
    // Throws on a repeat call because the first call already nulled this.target.
    BabySizeComparisonNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvWeeksRemaining = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.viewPager = null;
    target.toolbar = null;
    target.topStripUI = null;
    target.bottomStripUI = null;
    target.appBarLayout = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
