package layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the weekly tracker's plain header include (its root LinearLayout, the back
 * button back_weekly and the title tvWeeklyTrack), built by WeeklyTrackerBinding and held by
 * HomeScreenBinding2.
 */
public final class HeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView backWeekly;
    public final TextView tvWeeklyTrack;

    public HeaderBinding(LinearLayout rootView, AppCompatImageView backWeekly, TextView tvWeeklyTrack) {
        this.rootView = rootView;
        this.backWeekly = backWeekly;
        this.tvWeeklyTrack = tvWeeklyTrack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
