/*
 * Binds WeeklyCareActivityNewV2 to its layout. The constructor looks up and casts the required
 * views onto the activity's fields. It attaches debounced listeners that call currentItem() from
 * both tvCurrentWeek and tvCurrentWeek2, and exit() from back_weekly when that view exists. The
 * three clicked views are held here so that unbind() can detach their listeners after nulling the
 * fields. unbind() succeeds once and throws on any later call.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.landeno.pregnancy.baby.app.R;

public class WeeklyCareActivityNewV2_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind, which is what lets it detect a second call.
     */
    public WeeklyCareActivityNewV2 target;

    /**
     * Held only so unbind can remove the listener from tvCurrentWeek.
     */
    public View currentWeekView;

    /**
     * Stays null when the layout has no back_weekly view, and unbind relies on that.
     */
    public View backWeeklyView;

    /**
     * Held only so unbind can remove the listener from tvCurrentWeek2.
     */
    public View currentWeek2View;

    public WeeklyCareActivityNewV2_ViewBinding(final WeeklyCareActivityNewV2 target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.clActivityWeeklyMainLayout, "field 'clActivityWeeklyMainLayout'");
        target.clActivityWeeklyMainLayout = Utils.castView(view, R.id.clActivityWeeklyMainLayout, "field 'clActivityWeeklyMainLayout'", CoordinatorLayout.class);
        target.viewPagerWeeklyNew = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerWeeklyNew, "field 'viewPagerWeeklyNew'"), R.id.viewPagerWeeklyNew, "field 'viewPagerWeeklyNew'", ViewPager.class);
        // Each required lookup throws IllegalStateException naming the binding when the id is
        // missing or, in castView, when the view has another type.
        view = Utils.findRequiredView(source, R.id.tvCurrentWeek, "field 'tvCurrentWeek' and method 'currentItem'");
        target.tvCurrentWeek = Utils.castView(view, R.id.tvCurrentWeek, "field 'tvCurrentWeek'", TextView.class);
        this.currentWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.currentItem();
            }
        });
        target.tvYour = Utils.castView(Utils.findRequiredView(source, R.id.tvYour, "field 'tvYour'"), R.id.tvYour, "field 'tvYour'", TextView.class);
        target.tvWeeklyTrack = Utils.castView(Utils.findRequiredView(source, R.id.tvWeeklyTrack, "field 'tvWeeklyTrack'"), R.id.tvWeeklyTrack, "field 'tvWeeklyTrack'", TextView.class);
        // The id is spelled llCurentWeek while the field is llCurrentWeek, and each must match its
        // own declaration.
        target.llCurrentWeek = Utils.castView(Utils.findRequiredView(source, R.id.llCurentWeek, "field 'llCurrentWeek'"), R.id.llCurentWeek, "field 'llCurrentWeek'", LinearLayout.class);
        target.viewpagertab = Utils.castView(Utils.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab'"), R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        // The back button is optional and may be missing from the layout.
        view = source.findViewById(R.id.back_weekly);
        // A plain findViewById returns null rather than throwing, so the listener is attached only
        // when the view is present.
        if (view != null) {
            this.backWeeklyView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.exit();
                }
            });
        }
        // This view gets a click handler but no field. It is still required, so a layout without
        // it throws here.
        view = Utils.findRequiredView(source, R.id.tvCurrentWeek2, "method 'currentItem'");
        this.currentWeek2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.currentItem();
            }
        });
    }

    @Override
    public final void unbind() {
        WeeklyCareActivityNewV2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.clActivityWeeklyMainLayout = null;
            target.viewPagerWeeklyNew = null;
            target.tvCurrentWeek = null;
            target.tvYour = null;
            target.tvWeeklyTrack = null;
            target.llCurrentWeek = null;
            target.viewpagertab = null;
            this.currentWeekView.setOnClickListener(null);
            this.currentWeekView = null;
            // Mirrors the optional lookup, because backWeeklyView is null when back_weekly was
            // absent.
            if (this.backWeeklyView != null) {
                this.backWeeklyView.setOnClickListener(null);
                this.backWeeklyView = null;
            }
            // No null check is needed here, since the constructor would have thrown had this view
            // been missing.
            this.currentWeek2View.setOnClickListener(null);
            this.currentWeek2View = null;
        }
    }
}
