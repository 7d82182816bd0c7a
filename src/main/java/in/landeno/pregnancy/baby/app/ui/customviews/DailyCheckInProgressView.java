package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This class never assigns icon, titleText or subtitleText; they stay null until set from outside.
 */
public final class DailyCheckInProgressView extends LinearLayout {
    public AppCompatImageView icon;

    public TextView titleText;

    public TextView subtitleText;

    public DailyCheckInProgressView(Context context) {
        super(context);
    }
}
