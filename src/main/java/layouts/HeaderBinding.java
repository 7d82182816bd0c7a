package layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the weekly tracker's plain header include (its root LinearLayout, the back
 * button back_weekly as backIcon and the title tvWeeklyTrack as titleLabel, the names the weekly
 * screens read), built by ActivityWeeklyCareNewBindingImpl and held by ActivityWeeklyCareNewBinding.
 */
public final class HeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView backIcon;
    public final TextView titleLabel;

    public HeaderBinding(LinearLayout rootView, AppCompatImageView backWeekly, TextView tvWeeklyTrack) {
        this.rootView = rootView;
        this.backIcon = backWeekly;
        this.titleLabel = tvWeeklyTrack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
