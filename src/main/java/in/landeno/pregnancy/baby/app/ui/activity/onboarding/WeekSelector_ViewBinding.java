/*
 * Finds each required child view of the WeekSelector layout by id, casts it to its widget type and
 * stores it in the matching WeekSelector field. It also connects clicks on the post button to a
 * listener built around the same target. The constructor needs the inflated layout, because every
 * lookup throws on a missing id. unbind undoes this work by nulling the fields and removing the
 * listener.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

/**
 * This class is used to bind views for {@link WeekSelector}
 */
public class WeekSelector_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null value here means the bindings are already gone.
     */
    public WeekSelector target;

    /**
     * Kept apart from target.btnPost so unbind can still reach the button after it has nulled the
     * target's fields.
     */
    public View btnPostView;

    public WeekSelector_ViewBinding(WeekSelector target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id, and castView throws if the view is the
        // wrong type; the quoted text names the field in that error.
        target.tvHeading = Utils.castView(
                Utils.findRequiredView(source, R.id.tvHeading,
                        "field 'tvHeading'"),
                R.id.tvHeading, "field 'tvHeading'", TextView.class);

        target.tvSelectWeek = Utils.castView(
                Utils.findRequiredView(source, R.id.tvSelectWeek,
                "field 'tvSelectWeek'"), R.id.tvSelectWeek,
                "field 'tvSelectWeek'", TextView.class);

        // One lookup serves both the btnPost field and the click binding, so the field and the
        // listener end up on the same view object.
        view = Utils.findRequiredView(source, R.id.btnPost,
                "field 'btnPost' and method 'post'");
        target.btnPost = Utils.castView(view, R.id.btnPost,
                "field 'btnPost'", Button.class);
        btnPostView = view;
        view.setOnClickListener(new PostClickListener(target));

        target.rvWeeks = Utils.castView(
                Utils.findRequiredView(source, R.id.rvWeeks,
                        "field 'rvWeeks'"),
                R.id.rvWeeks, "field 'rvWeeks'", RecyclerView.class);

        target.pbStageChange = Utils.castView(
                Utils.findRequiredView(source, R.id.pbStageChange,
                        "field 'pbStageChange'"), R.id.pbStageChange,
                "field 'pbStageChange'", ProgressBar.class);

        target.llSelectDate = Utils.castView(
                Utils.findRequiredView(source, R.id.llSelectDate,
                        "field 'llSelectDate'"), R.id.llSelectDate,
                "field 'llSelectDate'", LinearLayout.class);

        target.tvSelectedDate = Utils.castView(
                Utils.findRequiredView(source, R.id.tvSelectedDate,
                        "field 'tvSelectedDate'"), R.id.tvSelectedDate,
                "field 'tvSelectedDate'", TextView.class);

        target.llSmartLiner = Utils.castView(
                Utils.findRequiredView(source, R.id.llSmartLiner,
                        "field 'llSmartLiner'"),
                R.id.llSmartLiner, "field 'llSmartLiner'", ShimmerFrameLayout.class);
    }

    @Override
    public final void unbind() {
        // The local copy lets the nulling below finish after this.target is already null, so any
        // later unbind call throws.
        WeekSelector target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvHeading = null;
        target.tvSelectWeek = null;
        target.btnPost = null;
        target.rvWeeks = null;
        target.pbStageChange = null;
        target.llSelectDate = null;
        target.tvSelectedDate = null;
        target.llSmartLiner = null;

        // Removing the listener breaks the link from the button back to the target.
        btnPostView.setOnClickListener(null);
        btnPostView = null;
    }
}
