package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jsibbold.zoomage.ZoomageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a gallery: six photo slots, player controls, caption rows, a ZoomageView and
 * a nested ProductSmallCardBinding.
 */
public abstract class MediaGalleryBinding extends ViewDataBinding {
  public static final int ZERO;

  public final ShapeableImageView photoOne;

  public final ShapeableImageView photoTwo;

  public final ShapeableImageView photoThree;

  public final ShapeableImageView photoFour;

  public final ShapeableImageView photoFive;

  public final ShapeableImageView photoSix;

  public final AppCompatImageView playIcon;

  public final ConstraintLayout controlsLayout;

  public final AppCompatImageView muteIcon;

  public final ConstraintLayout captionLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView captionText;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout overlayLayout;

  public final ConstraintLayout toolbarLayout;

  /**
   * This field holds a binding, not a view, so its views are reached through that binding's own
   * fields.
   */
  public final ProductSmallCardBinding videoPlayer;

  public final FrameLayout frameContainer;

  public final ZoomageView zoomImage;

  static {
    ZERO = 0;
  }

  /**
   * photoOne to photoSix are all ShapeableImageView. Passing two of them in swapped order still
   * compiles but shows photos in the wrong slots.
   */
  public MediaGalleryBinding(final DataBindingComponent bindingComponent,
      final View root_,
      final ShapeableImageView photoOne, final ShapeableImageView photoTwo,
      final ShapeableImageView photoThree, final ShapeableImageView photoFour,
      final ShapeableImageView photoFive, final ShapeableImageView photoSix,
      final AppCompatImageView playIcon, final ConstraintLayout controlsLayout,
      final AppCompatImageView muteIcon, final ConstraintLayout captionLayout,
      final AppCompatTextView titleText, final AppCompatTextView captionText,
      final ConstraintLayout bottomLayout, final ConstraintLayout overlayLayout,
      final ConstraintLayout toolbarLayout, final YouTubePlayerView youTubePlayerView,
      final ProductSmallCardBinding videoPlayer,
      final FrameLayout frameContainer, final ZoomageView zoomImage) {
    // This is the only binding here that passes 1 rather than 0. It is also the only one that
    // holds another binding as a field.
    super(bindingComponent, root_, 1);
    this.photoOne = photoOne;
    this.photoTwo = photoTwo;
    this.photoThree = photoThree;
    this.photoFour = photoFour;
    this.photoFive = photoFive;
    this.photoSix = photoSix;
    this.playIcon = playIcon;
    this.controlsLayout = controlsLayout;
    this.muteIcon = muteIcon;
    this.captionLayout = captionLayout;
    this.titleText = titleText;
    this.captionText = captionText;
    this.bottomLayout = bottomLayout;
    this.overlayLayout = overlayLayout;
    this.toolbarLayout = toolbarLayout;
    this.videoPlayer = videoPlayer;
    this.frameContainer = frameContainer;
    this.zoomImage = zoomImage;
  }
}
