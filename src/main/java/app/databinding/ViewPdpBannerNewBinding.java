/*
 * Abstract data-binding base for the product banner layout. It keeps final references to the
 * layout's views, which a concrete subclass looks up and then passes in by position, and exposes
 * them as public fields for callers to read. The static inflate method hands inflation to
 * DataBindingUtil, which returns the binding built for that layout. The super call registers no
 * observable local fields, so a subclass has nothing to watch.
 */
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
public abstract class ViewPdpBannerNewBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView ivTrust;
    public final TextView tvTrust;
    public final FrameLayout youtubeFragment;
    public final ShapeableImageView img1;
    public final ShapeableImageView img2;
    public final ShapeableImageView img3;
    public final ShapeableImageView img4;
    public final ShapeableImageView img5;
    public final ShapeableImageView img6;
    public final ShapeableImageView ivBanner;
    public final AppCompatImageView overlayImg;
    public final AppCompatTextView seeallTv;
    public final AppCompatTextView reviewlist;
    public final ConstraintLayout reviewImagesCl;
    public final ConstraintLayout twoImageCl;
    public final ConstraintLayout thirdImageCl;
    public final ConstraintLayout singleImageCl;
    public final ConstraintLayout featureCl;
    /**
     * Set from the constraintLayout2 argument. The subclass in this package passes mapped slot 0
     * there, and later clears this view's tag through this field.
     */
    public final ConstraintLayout topBar;
    public final ZoomageView zoomIvBanner;

    static {
        // Equals the 0 written literally into the super call below, but the two are separate, so
        // changing one leaves the other as it was.
        DEFAULT_VALUE = 0;
    }

    /**
     * Seven ShapeableImageViews and six ConstraintLayouts arrive by position. constraintLayout is
     * the root, constraintLayout2 the top bar, constraintLayout3 the bottom bar, and 4, 5 and 6
     * the loading, error and content layouts. Swapping two of them compiles silently.
     */
    public ViewPdpBannerNewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ConstraintLayout featureCl, ShapeableImageView img1, ShapeableImageView img2, ShapeableImageView img3, ShapeableImageView img4, ShapeableImageView img5, ShapeableImageView img6, ShapeableImageView ivBanner, AppCompatImageView ivTrust, ConstraintLayout constraintLayout2, AppCompatImageView overlayImg, ConstraintLayout reviewImagesCl, AppCompatTextView reviewlist, AppCompatTextView seeallTv, ConstraintLayout singleImageCl, ConstraintLayout thirdImageCl, TextView tvTrust, ConstraintLayout twoImageCl, YouTubePlayerView videoView, FrameLayout youtubeFragment, ZoomageView zoomIvBanner) {
        // The third argument is the count of local observable fields. It is 0 here, and the
        // subclass's onFieldChange likewise returns false for every change.
        super(dataBindingComponent, view, 0);
        this.featureCl = featureCl;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.ivBanner = ivBanner;
        this.ivTrust = ivTrust;
        this.topBar = constraintLayout2;
        this.overlayImg = overlayImg;
        this.reviewImagesCl = reviewImagesCl;
        this.reviewlist = reviewlist;
        this.seeallTv = seeallTv;
        this.singleImageCl = singleImageCl;
        this.thirdImageCl = thirdImageCl;
        this.tvTrust = tvTrust;
        this.twoImageCl = twoImageCl;
        this.youtubeFragment = youtubeFragment;
        this.zoomIvBanner = zoomIvBanner;
    }

    /**
     * Inflates view_pdp_banner_new (the layout the data-binding mapper builds this binding for).
     */
    public static ViewPdpBannerNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from this method's return type. With attachToRoot true, the
        // inflated layout is added to root, and the binding for the inflated views is still what
        // comes back.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.view_pdp_banner_new, root, attachToRoot);
    }
}
