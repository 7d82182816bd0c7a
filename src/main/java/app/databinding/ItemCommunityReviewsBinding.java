/*
 * Abstract data-binding base for a community review card. Its constructor hands the binding
 * component and root view to ViewDataBinding, then copies each supplied view or nested binding
 * into a public field of matching type. The class holds no other state and binds no data.
 * ItemCommunityReviewsBindingImpl extends it, and callers read the fields directly to fill the
 * card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Holds the review card's views plus reviewInfo, which is a LayoutHelpfulReviewSectionBinding rather than a view. Every
 * field is final and set only in the constructor.
 */
public abstract class ItemCommunityReviewsBinding extends androidx.databinding.ViewDataBinding {
    public final CardView imageIcon3;
    public final CardView imageIcon1;
    public final CardView imageIcon2;
    public final CardView cvImageArticle;
    public final View vDivider;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView ivImageArticle;
    public final ConstraintLayout multiImageCl;
    public final ConstraintLayout plusMoreCl;
    public final TextView pregTime;
    public final TextView tvTitle;
    public final TextView tvDescription;
    /**
     * ItemCommunityReviewsBindingImpl forwards executeBindings, hasPendingBindings, invalidateAll
     * and setLifecycleOwner to this object, so it must be non-null by the time any of those calls
     * runs.
     */
    public final LayoutHelpfulReviewSectionBinding reviewInfo;
    public final CustomRatingBar customRatingBar;
    /**
     * This is a separate parameter from the View handed to super as the binding's root, so the two
     * references need not point to the same view.
     */
    public final ConstraintLayout root;
    public final ImageView galleryPicTransparent;
    public final ImageView galleryPic1;
    public final ImageView galleryPic3;
    public final ImageView galleryPic2;
    public final TextView countPhotosTV;

    /**
     * The parameter order differs from the field declaration order, and each assignment below
     * follows the parameters. Every target is final, so each field must be assigned here exactly
     * once or the class will not compile.
     */
    public ItemCommunityReviewsBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout root, TextView countPhotosTV, CustomRatingBar customRatingBar, CardView cvImageArticle, ImageView galleryPic1, ImageView galleryPic2, ImageView galleryPic3, ImageView galleryPicTransparent, CardView imageIcon1, CardView imageIcon2, CardView imageIcon3, AppCompatImageView ivImage, AppCompatImageView ivImageArticle, LayoutHelpfulReviewSectionBinding reviewInfo, ConstraintLayout multiImageCl, ConstraintLayout plusMoreCl, TextView pregTime, TextView tvDescription, TextView tvTitle, View vDivider) {
        // Passes 1 here, where LayoutStickyOfferStripBinding, ItemClinicProceduresViewBinding and
        // ItemFeedingTechniqueBinding pass 0. Four ImageView stars, four CardViews and three TextView
        // labels arrive by position, so swapping any two still compiles.
        super(component, view, 1);
        this.root = root;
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
        this.reviewInfo = reviewInfo;
        this.multiImageCl = multiImageCl;
        this.plusMoreCl = plusMoreCl;
        this.pregTime = pregTime;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }
}
