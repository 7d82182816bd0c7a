/*
 * Binds the growth tracker screen's week labels, week arrows, pager, toolbar, top and bottom
 * strips and app bar from a root view. The previous and next arrows are stored on the screen and
 * also get debounced listeners that call previousWeek and nextWeek, and their views are kept in
 * this binding. Calling unbind clears all nine screen fields, then detaches both listeners, and
 * may be called only once.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI;

public class GrowthTrackerActivity_ViewBinding implements Unbinder {
    public GrowthTrackerActivity target;

    /**
     * Kept apart from the screen's ivPrevious field so its listener can be removed after that
     * field is cleared.
     */
    public View viewIvPrevious;

    public View viewIvNext;

    public GrowthTrackerActivity_ViewBinding(final GrowthTrackerActivity target, View source) {
        this.target = target;

        View view;
        // Plain lookups throw if the view is missing or not of the expected class.
        target.tvWeek = Utils.castView(Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek'"), R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvWeeksRemaining = Utils.castView(Utils.findRequiredView(source, R.id.tv_weeks_remaining, "field 'tvWeeksRemaining'"), R.id.tv_weeks_remaining, "field 'tvWeeksRemaining'", TextView.class);
        // The arrow lookups come before the pager and toolbar, so a layout missing an arrow fails
        // before those later fields are assigned.
        view = Utils.findRequiredView(source, 2131364365, "field 'ivPrevious' and method 'previousWeek'");
        target.ivPrevious = Utils.castView(view, 2131364365, "field 'ivPrevious'", AppCompatImageView.class);
        viewIvPrevious = view;
        view.setOnClickListener(new GrowthTrackerPreviousListener(target));
        view = Utils.findRequiredView(source, 2131364359, "field 'ivNext' and method 'nextWeek'");
        target.ivNext = Utils.castView(view, 2131364359, "field 'ivNext'", AppCompatImageView.class);
        viewIvNext = view;
        view.setOnClickListener(new GrowthTrackerNextListener(target));
        // The remaining fields have no listeners and are only stored on the screen.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, 2131366460, "field 'toolbar'"), 2131366460, "field 'toolbar'", Toolbar.class);
        target.topStripUI = Utils.castView(Utils.findRequiredView(source, R.id.topStripUI, "field 'topStripUI'"), R.id.topStripUI, "field 'topStripUI'", TopStripUI.class);
        target.bottomStripUI = Utils.castView(Utils.findRequiredView(source, R.id.bottomStripUI, "field 'bottomStripUI'"), R.id.bottomStripUI, "field 'bottomStripUI'", BottomStripUI.class);
        target.appBarArticleNew = Utils.castView(Utils.findRequiredView(source, R.id.appBarArticleNew, "field 'appBarArticleNew'"), R.id.appBarArticleNew, "field 'appBarArticleNew'", AppBarLayout.class);
    }

    @Override
    public final void unbind() {
        GrowthTrackerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is set to null before the fields are cleared, so a second unbind call hits the
        // exception above.
        this.target = null;

        target.tvWeek = null;
        target.tvWeeksRemaining = null;
        target.ivPrevious = null;
        target.ivNext = null;
        target.viewPager = null;
        target.toolbar = null;
        target.topStripUI = null;
        target.bottomStripUI = null;
        target.appBarArticleNew = null;

        // Both listeners are removed through the views held here, after the screen's fields have
        // been cleared.
        viewIvPrevious.setOnClickListener(null);
        viewIvPrevious = null;
        viewIvNext.setOnClickListener(null);
        viewIvNext = null;
    }
}
