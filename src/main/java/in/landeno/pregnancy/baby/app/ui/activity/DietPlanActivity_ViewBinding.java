/*
 * Binds the diet plan screen's month label, tab strip and week pager, and routes taps on the back
 * icon and current-week row to the screen through debounced listeners. The two clickable views are
 * found only for their listeners and are not stored on the screen. This binding keeps them itself
 * so unbind can detach them.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.landeno.pregnancy.baby.app.R;

public class DietPlanActivity_ViewBinding implements Unbinder {
    public DietPlanActivity target;

    public View viewBackArrow;

    public View viewCurrentWeek;

    public DietPlanActivity_ViewBinding(final DietPlanActivity target, View source) {
        this.target = target;

        View view;
        target.tvCurrentMonth = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentMonth, "field 'tvCurrentMonth'"), R.id.tvCurrentMonth, "field 'tvCurrentMonth'", TextView.class);
        target.stlMonth = Utils.castView(Utils.findRequiredView(source, R.id.stlMonth, "field 'stlMonth'"), R.id.stlMonth, "field 'stlMonth'", SmartTabLayout.class);
        target.viewPagerWeeklyNew = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerWeeklyNew, "field 'viewPagerWeeklyNew'"), R.id.viewPagerWeeklyNew, "field 'viewPagerWeeklyNew'", ViewPager.class);
        // A view bound only to a method must still exist, or the lookup throws with that method
        // named in the message.
        view = Utils.findRequiredView(source, 2131363894, "method 'onBackArrowPress'");
        viewBackArrow = view;
        view.setOnClickListener(new DietPlanBackClickListener(target));
        view = Utils.findRequiredView(source, R.id.llCurentWeek, "method 'onCurrentMonthClick'");
        viewCurrentWeek = view;
        view.setOnClickListener(new DietPlanMonthClickListener(target));
    }

    @Override
    public final void unbind() {
        DietPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a repeated unbind into the exception above.
        this.target = null;

        target.tvCurrentMonth = null;
        target.stlMonth = null;
        target.viewPagerWeeklyNew = null;

        // The screen holds no fields for these two views, so these references are the only way to
        // detach their listeners.
        viewBackArrow.setOnClickListener(null);
        viewBackArrow = null;
        viewCurrentWeek.setOnClickListener(null);
        viewCurrentWeek = null;
    }
}
