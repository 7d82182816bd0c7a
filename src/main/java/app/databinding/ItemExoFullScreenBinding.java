/*
 * Holds one media3 PlayerView in a final field set once by the constructor, and passes 0 as the
 * third ViewDataBinding argument.
 */
package app.databinding;

import android.view.View;

import androidx.media3.ui.PlayerView;

/**
 * Wraps a single PlayerView and declares no NO_ID constant.
 */
public abstract class ItemExoFullScreenBinding extends androidx.databinding.ViewDataBinding {
  public final PlayerView playerView;

  public ItemExoFullScreenBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      PlayerView playerView
  ) {
    super(_bindingComponent, _root, 0);
    this.playerView = playerView;
  }

}
