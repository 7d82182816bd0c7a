package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

/**
 * Abstract holder for a PlayerView and two TextViews. They are stored as passed, with no null
 * check.
 */
public abstract class VideoPlayerBinding6 extends p4.f_2 {

  public final PlayerView playerView;

  public final TextView titleText;

  public final TextView descriptionText;

  public VideoPlayerBinding6(p4.b_2 _bindingComponent, View _root,
     PlayerView playerView, TextView titleText, TextView descriptionText) {
    super(_root, 0, _bindingComponent);
    this.playerView = playerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

}
