/*
 * Declares the view fields of a layout and assigns them in one constructor, which a generated
 * subclass calls with views it has already located. Every field except mHeaderModel holds a view;
 * mHeaderModel is the binding of an included layout. The super call reserves one local field for
 * observation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Subclasses must pass the constructor arguments in parameter order, which differs from field
 * declaration order, and the Impl's casts are written against that parameter order.
 */
public abstract class ItemPdpReviewsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A nested binding rather than a view. The Impl forwards invalidation, pending checks,
     * execution and the lifecycle owner to it.
     */
    public final LayoutHelpfulReviewSectionBinding mHeaderModel;
    public final TextView pregTime;

    public final ConstraintLayout multiImageCl;

    public final ConstraintLayout plusMoreCl;

    public final CardView imageIcon3;

    public final CardView cvImageArticle;

    public final CardView imageIcon2;

    public final CardView imageIcon1;

    public final AppCompatImageView ivImage;

    public final AppCompatImageView ivImageArticle;

    public final CircleImageView ivUserimg;

    public final ConstraintLayout rootLayout;

    public final ImageView galleryPicTransparent;

    public final ImageView galleryPic1;

    public final ImageView galleryPic3;

    public final ImageView galleryPic2;

    public final RecyclerView rvLargeImage;

    public final CustomRatingBar customRatingBar;

    public final TextView tvUserName;

    public final TextView tvAll;

    public final TextView tvTitle;

    public final TextView tvDescription;

    public final TextView countPhotosTV;

    public final View vDivider;

    /**
     * Many neighbouring parameters share a type, so a swapped argument still compiles but binds
     * the wrong view. For example, galleryPic1, galleryPic2 and galleryPic3 are consecutive
     * ImageViews that the Impl fills from slots 20, 23 and 26.
     */
    public ItemPdpReviewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,  TextView countPhotosTV,  CustomRatingBar customRatingBar,  CardView cvImageArticle,  ImageView galleryPic1,  ImageView galleryPic2,  ImageView galleryPic3,  ImageView galleryPicTransparent,  CardView imageIcon1,  CardView imageIcon2,  CardView imageIcon3,  AppCompatImageView ivImage,  AppCompatImageView ivImageArticle,  CircleImageView ivUserimg, LayoutHelpfulReviewSectionBinding headerModel,  ConstraintLayout multiImageCl,  ConstraintLayout plusMoreCl,  TextView pregTime,  RecyclerView rvLargeImage,  TextView tvAll,  TextView tvDescription,  TextView tvTitle,  TextView tvUserName,  View vDivider) {
        // Passes 1 as the local field count, where the other bindings here pass 0.
        super(bindingComponent, root, 1);
                this.imageIcon3 = imageIcon3;
                this.cvImageArticle = cvImageArticle;
                this.imageIcon2 = imageIcon2;
                this.imageIcon1 = imageIcon1;
                this.ivImage = ivImage;
                this.ivImageArticle = ivImageArticle;
                this.ivUserimg = ivUserimg;
                this.rootLayout = rootLayout;
                this.galleryPicTransparent = galleryPicTransparent;
                this.galleryPic1 = galleryPic1;
                this.galleryPic3 = galleryPic3;
                this.galleryPic2 = galleryPic2;
                this.rvLargeImage = rvLargeImage;
                this.mHeaderModel = headerModel;
                this.pregTime = pregTime;
                this.customRatingBar = customRatingBar;
                this.tvUserName = tvUserName;
                this.tvAll = tvAll;
                this.tvTitle = tvTitle;
                this.tvDescription = tvDescription;
                this.countPhotosTV = countPhotosTV;
                this.vDivider = vDivider;
                this.multiImageCl = multiImageCl;
                this.plusMoreCl = plusMoreCl;
            }

}
