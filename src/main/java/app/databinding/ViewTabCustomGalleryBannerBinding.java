/*
 * Holds typed references to a banner layout's views. These are a banner RelativeLayout, six
 * ShapeableImageViews, two AppCompatImageViews, a text view, a footer RelativeLayout and four
 * ConstraintLayout groups. The constructor stores each argument by position and registers no
 * observed fields with ViewDataBinding. The dirty flag and the id table live in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewTabCustomGalleryBannerBinding
extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant. It equals the literal 0
     * that the constructor passes as the observed-field count.
     */
    public static final int DEFAULT_VALUE;
    public final RelativeLayout bannerRl;
    public final ShapeableImageView img1;
    public final ShapeableImageView img2;
    public final ShapeableImageView img3;
    public final ShapeableImageView img4;
    public final ShapeableImageView img5;
    public final ShapeableImageView img6;
    public final AppCompatImageView ivBanner;
    public final AppCompatImageView overlayImg;
    public final ConstraintLayout reviewImagesCl;
    public final AppCompatTextView reviewlist;
    public final RelativeLayout footerLayout;
    public final ConstraintLayout singleImageCl;
    public final ConstraintLayout thirdImageCl;
    public final ConstraintLayout twoImageCl;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Order is positional. The argument named relativeLayout2 is the one stored as footerLayout,
     * and the three trailing ConstraintLayout arguments fill singleImageCl, thirdImageCl and
     * twoImageCl in that order.
     */
    public ViewTabCustomGalleryBannerBinding(androidx.databinding.DataBindingComponent component, View view, RelativeLayout bannerRl, ShapeableImageView img1, ShapeableImageView img2, ShapeableImageView img3, ShapeableImageView img4, ShapeableImageView img5, ShapeableImageView img6, AppCompatImageView ivBanner, AppCompatImageView overlayImg, ConstraintLayout reviewImagesCl, AppCompatTextView reviewlist, RelativeLayout relativeLayout2, ConstraintLayout singleImageCl, ConstraintLayout thirdImageCl, ConstraintLayout twoImageCl) {
        super(component, view, 0);
        this.bannerRl = bannerRl;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.ivBanner = ivBanner;
        this.overlayImg = overlayImg;
        this.reviewImagesCl = reviewImagesCl;
        this.reviewlist = reviewlist;
        this.footerLayout = relativeLayout2;
        this.singleImageCl = singleImageCl;
        this.thirdImageCl = thirdImageCl;
        this.twoImageCl = twoImageCl;
    }
}
