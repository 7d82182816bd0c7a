/*
 * Holds final references to the video control views: the current and total time labels, the time
 * bar, the play button, and the controls and container layouts. Concrete subclasses pass in the
 * views they find in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.DefaultTimeBar;

public abstract class VideoControlsBinding extends androidx.databinding.ViewDataBinding {

    public final TextView currentTime;
    public final TextView totalTime;
    public final DefaultTimeBar timeBar;
    public final AppCompatImageView playButton;
    public final LinearLayout controlsLayout;
    public final RelativeLayout containerLayout;

    public VideoControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView currentTime, TextView totalTime, DefaultTimeBar timeBar, AppCompatImageView playButton, LinearLayout controlsLayout, RelativeLayout containerLayout) {
        // The 0 tells the base binding there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.currentTime = currentTime;
        this.totalTime = totalTime;
        this.timeBar = timeBar;
        this.playButton = playButton;
        this.controlsLayout = controlsLayout;
        this.containerLayout = containerLayout;
    }

}
