/*
 * Exposes a video preview screen's player view and two text views as final fields; the constructor
 * passes 0 observed fields to ViewDataBinding and stores each view it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

public abstract class ActivityVideoPreviewBinding extends androidx.databinding.ViewDataBinding {

  public final PlayerView playerView;

  public final TextView titleText;

  public final TextView descriptionText;

  public ActivityVideoPreviewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
     PlayerView playerView, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, 0);
    this.playerView = playerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

}
