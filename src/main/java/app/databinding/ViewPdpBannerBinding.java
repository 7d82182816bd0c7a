/*
 * Holds the view references for a product media layout and hands them to the data-binding base
 * with one observed-field slot. A concrete subclass supplies each view from its mapped slots, and
 * the static inflate() lets callers create the binding from the layout resource without naming
 * that subclass. The fields are final and are set only once, in the constructor.
 */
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
 * a nested ViewTrustFactorStripBinding.
 */
public abstract class ViewPdpBannerBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant and code that uses it reads it at run time.
   */
  public static final int ZERO;

  public final ShapeableImageView img1;

  public final ShapeableImageView img2;

  public final ShapeableImageView img3;

  public final ShapeableImageView img4;

  public final ShapeableImageView img5;

  public final ShapeableImageView img6;

  public final AppCompatImageView ivBanner;

  public final ConstraintLayout controlsLayout;

  public final AppCompatImageView overlayImg;

  public final ConstraintLayout reviewImagesCl;

  public final AppCompatTextView reviewlist;

  public final AppCompatTextView seeallTv;

  public final ConstraintLayout singleImageCl;

  public final ConstraintLayout thirdImageCl;

  public final ConstraintLayout twoImageCl;

  /**
   * Holds a nested ViewTrustFactorStripBinding rather than a view; subclasses must pass the
   * rebind, pending-check and lifecycle-owner calls on to it so the nested layout stays in step.
   */
  public final ViewTrustFactorStripBinding videoPlayer;

  public final FrameLayout youtubeFragment;

  public final ZoomageView zoomIvBanner;

  static {
    ZERO = 0;
  }

  public ViewPdpBannerBinding(final DataBindingComponent bindingComponent,
      final View root_,
      final ShapeableImageView img1, final ShapeableImageView img2,
      final ShapeableImageView img3, final ShapeableImageView img4,
      final ShapeableImageView img5, final ShapeableImageView img6,
      final AppCompatImageView ivBanner, final ConstraintLayout controlsLayout,
      final AppCompatImageView overlayImg, final ConstraintLayout reviewImagesCl,
      final AppCompatTextView reviewlist, final AppCompatTextView seeallTv,
      final ConstraintLayout singleImageCl, final ConstraintLayout thirdImageCl,
      final ConstraintLayout twoImageCl, final YouTubePlayerView videoView,
      final ViewTrustFactorStripBinding videoPlayer,
      final FrameLayout youtubeFragment, final ZoomageView zoomIvBanner) {
    // The 1 is the number of locally observed fields the base tracks for this layout.
    super(bindingComponent, root_, 1);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.ivBanner = ivBanner;
    this.controlsLayout = controlsLayout;
    this.overlayImg = overlayImg;
    this.reviewImagesCl = reviewImagesCl;
    this.reviewlist = reviewlist;
    this.seeallTv = seeallTv;
    this.singleImageCl = singleImageCl;
    this.thirdImageCl = thirdImageCl;
    this.twoImageCl = twoImageCl;
    this.videoPlayer = videoPlayer;
    this.youtubeFragment = youtubeFragment;
    this.zoomIvBanner = zoomIvBanner;
  }

    /** Inflates view_pdp_banner, the layout of this binding's one implementation. */
    public static ViewPdpBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type on return, so if the binding inflated for the
        // layout were of another class, a ClassCastException would be thrown here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.view_pdp_banner, root, attachToRoot);
    }
}
