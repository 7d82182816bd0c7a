/*
 * Declares the public final view fields of a review list item and fills them from one constructor
 * call. Code holding this type can then reach the avatar, user name, rating bar, article card,
 * gallery images and texts without finding them itself. The included review section is kept as its
 * own nested binding, not as a view. A subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Holder for 23 profile views, each final and set once in the constructor.
 */
public abstract class ItemProductReviewsBinding extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_INDEX;
    /**
     * Fields are declared in the same order as the constructor parameters and assignments, so a
     * new view belongs at the same position in all three. profileRoot is stored apart from the
     * root View given to the superclass, and nothing checks that they are the same view.
     */
    public final ConstraintLayout profileRoot;
    public final TextView countPhotosTV;
    public final CustomRatingBar customRatingBar;
    public final CardView cvImageArticle;
    public final ImageView galleryPic1;
    public final ImageView galleryPic2;
    public final ImageView galleryPic3;
    public final ImageView galleryPicTransparent;
    public final CardView imageIcon1;
    public final CardView imageIcon2;
    public final CardView imageIcon3;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView ivImageArticle;
    public final CircleImageView ivUserimg;
    /**
     * Typed as LayoutHelpfulReviewSectionBinding rather than a view class, unlike the fields around it.
     */
    public final LayoutHelpfulReviewSectionBinding bannerInclude;
    public final ConstraintLayout mainContentData;
    public final ConstraintLayout multiImageCl;
    public final ConstraintLayout plusMoreCl;
    public final TextView pregTime;
    public final TextView tvAll;
    public final TextView tvDescription;
    public final TextView tvTitle;
    public final TextView tvUserName;

    static {
        // Set in the static block, so ROOT_INDEX is not a compile-time constant.
        ROOT_INDEX = 0;
    }

    /**
     * Order matters. Four ImageViews in a row (badge, cover, icon, flag), three CardViews, three
     * ConstraintLayouts and five trailing TextViews all share types, so swapped arguments compile
     * silently. No argument is null-checked.
     */
    public ItemProductReviewsBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout profileRoot, final TextView countPhotosTV, final CustomRatingBar customRatingBar, final CardView cvImageArticle, final ImageView galleryPic1, final ImageView galleryPic2, final ImageView galleryPic3, final ImageView galleryPicTransparent, final CardView imageIcon1, final CardView imageIcon2, final CardView imageIcon3, final AppCompatImageView ivImage, final AppCompatImageView ivImageArticle, final CircleImageView ivUserimg, final LayoutHelpfulReviewSectionBinding bannerInclude, final ConstraintLayout mainContentData, final ConstraintLayout multiImageCl, final ConstraintLayout plusMoreCl, final TextView pregTime, final TextView tvAll, final TextView tvDescription, final TextView tvTitle, final TextView tvUserName) {
        // The 1 is the local field count handed to ViewDataBinding, where the other bindings in
        // this package pass 0. It sizes the table of fields this binding can observe.
        super(dataBindingComponent, view, 1);
        this.profileRoot = profileRoot;
        this.countPhotosTV = countPhotosTV;
        this.customRatingBar = customRatingBar;
        this.cvImageArticle = cvImageArticle;
        this.galleryPic1 = galleryPic1;
        this.galleryPic2 = galleryPic2;
        this.galleryPic3 = galleryPic3;
        this.galleryPicTransparent = galleryPicTransparent;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.imageIcon3 = imageIcon3;
        this.ivImage = ivImage;
        this.ivImageArticle = ivImageArticle;
        this.ivUserimg = ivUserimg;
        // This is a whole nested binding, so the section's root and views are reached through it,
        // for example bannerInclude.getRoot(), not through fields of this class.
        this.bannerInclude = bannerInclude;
        this.mainContentData = mainContentData;
        this.multiImageCl = multiImageCl;
        this.plusMoreCl = plusMoreCl;
        this.pregTime = pregTime;
        this.tvAll = tvAll;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }
}
