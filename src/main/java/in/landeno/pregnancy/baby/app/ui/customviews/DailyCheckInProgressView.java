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

    /** The day's icon (R.id.ivIcon), held in icon. */
    public AppCompatImageView getIvIcon() {
        return icon;
    }

    public void setIvIcon(AppCompatImageView ivIcon) {
        icon = ivIcon;
    }

    /** The day label (R.id.tvDay), held in titleText. */
    public TextView getTvDay() {
        return titleText;
    }

    public void setTvDay(TextView tvDay) {
        titleText = tvDay;
    }

    /** The coin reward label (R.id.hundredCoins), held in subtitleText. */
    public TextView getHundredCoins() {
        return subtitleText;
    }

    public void setHundredCoins(TextView hundredCoins) {
        subtitleText = hundredCoins;
    }
}
