package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jsibbold.zoomage.ZoomageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binds seven photo slots, top and bottom bars, loading, error and content layouts, a zoomable
 * image and a player container.
 */
public abstract class PhotoViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView closeButton;
    public final TextView descriptionText;
    public final FrameLayout playerContainer;
    public final ShapeableImageView photo1;
    public final ShapeableImageView photo2;
    public final ShapeableImageView photo3;
    public final ShapeableImageView photo4;
    public final ShapeableImageView photo5;
    public final ShapeableImageView photo6;
    public final ShapeableImageView photo7;
    public final AppCompatImageView shareButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout bottomBar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout errorLayout;
    public final ConstraintLayout loadingLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout topBar;
    public final ZoomageView zoomImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Seven ShapeableImageViews and six ConstraintLayouts arrive by position. constraintLayout is
     * the root, constraintLayout2 the top bar, constraintLayout3 the bottom bar, and 4, 5 and 6
     * the loading, error and content layouts. Swapping two of them compiles silently.
     */
    public PhotoViewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ConstraintLayout featureCl, ShapeableImageView img1, ShapeableImageView img2, ShapeableImageView img3, ShapeableImageView img4, ShapeableImageView img5, ShapeableImageView img6, ShapeableImageView ivBanner, AppCompatImageView ivTrust, ConstraintLayout constraintLayout2, AppCompatImageView overlayImg, ConstraintLayout reviewImagesCl, AppCompatTextView reviewlist, AppCompatTextView seeallTv, ConstraintLayout singleImageCl, ConstraintLayout thirdImageCl, TextView tvTrust, ConstraintLayout twoImageCl, YouTubePlayerView videoView, FrameLayout youtubeFragment, ZoomageView zoomIvBanner) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = featureCl;
        this.photo1 = img1;
        this.photo2 = img2;
        this.photo3 = img3;
        this.photo4 = img4;
        this.photo5 = img5;
        this.photo6 = img6;
        this.photo7 = ivBanner;
        this.closeButton = ivTrust;
        this.topBar = constraintLayout2;
        this.shareButton = overlayImg;
        this.bottomBar = reviewImagesCl;
        this.titleText = reviewlist;
        this.subtitleText = seeallTv;
        this.loadingLayout = singleImageCl;
        this.errorLayout = thirdImageCl;
        this.descriptionText = tvTrust;
        this.contentLayout = twoImageCl;
        this.playerContainer = youtubeFragment;
        this.zoomImage = zoomIvBanner;
    }

    /**
     * Inflates view_pdp_banner_new (the layout the data-binding mapper builds this binding for).
     */
    public static PhotoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.view_pdp_banner_new, root, attachToRoot);
    }
}
