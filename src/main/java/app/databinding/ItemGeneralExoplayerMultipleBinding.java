/*
 * Abstract binding that holds a media3 PlayerView together with a thumbnail, a progress bar, two
 * text views and four layout views as final fields, each assigned once by the constructor; the
 * base class is told it has 0 observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public abstract class ItemGeneralExoplayerMultipleBinding extends androidx.databinding.ViewDataBinding {
  public final PlayerView videoPlayer;
  public final TextView titleText;
  public final ConstraintLayout contentLayout;
  public final ImageView thumbnail;
  public final ConstraintLayout controlsLayout;
  public final CardView cardView;
  public final LinearLayout footerLayout;
  public final ProgressBar progressBar;
  public final TextView durationText;
  /**
   * A blank static final, so it must be assigned exactly once during class initialization; the
   * static block at the end of the class sets it to 0.
   */
  public static final int NO_ID;

  public ItemGeneralExoplayerMultipleBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      PlayerView videoPlayer,
      TextView titleText,
      ConstraintLayout contentLayout,
      ImageView thumbnail,
      ConstraintLayout controlsLayout,
      CardView cardView,
      LinearLayout footerLayout,
      ProgressBar progressBarView,
      TextView durationTextView
  ) {
    super(_bindingComponent, _root, 0);
    this.videoPlayer = videoPlayer;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.controlsLayout = controlsLayout;
    this.cardView = cardView;
    this.footerLayout = footerLayout;
    // The last two constructor arguments, progressBarView and durationTextView, are stored under
    // the field names progressBar and durationText.
    progressBar = progressBarView;
    durationText = durationTextView;
  }

  static {
    NO_ID = 0;
  }

}
