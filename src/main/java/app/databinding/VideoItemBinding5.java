package app.databinding;

import android.view.View;

import androidx.media3.ui.PlayerView;

/**
 * Wraps a single PlayerView and declares no NO_ID constant.
 */
public abstract class VideoItemBinding5 extends p4.f_2 {
  public final PlayerView playerView;

  public VideoItemBinding5(
      p4.b_2 _bindingComponent,
      View _root,
      PlayerView playerView
  ) {
    super( _root, 0,  _bindingComponent);
    this.playerView = playerView;
  }

}
