/*
 * Holds 26 final view references of a layout, assigned once in a constructor that a generated
 * subclass calls with views it has already found. Because every field is final, the set of views
 * is fixed after construction. The super call passes 0 local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Unlike ItemPdpReviewsBinding, this has no nested binding and passes 0 rather than 1 local
 * fields. It has ivHelpful, ivNotHelpful, llCommentNow, tvCommentCount and tvHelpfulCount, and has
 * no rvLargeImage, tvAll or rootLayout.
 */
public abstract class ItemPdpReviewsNewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Filled from slot 0 by the Impl, and it is the only view whose tag the Impl clears.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout profileLayout;
  public final TextView countPhotosTV;
  public final CustomRatingBar customRatingBar;
  public final androidx.cardview.widget.CardView cvImageArticle;
  public final android.widget.ImageView galleryPic1;
  public final android.widget.ImageView galleryPic2;
  public final android.widget.ImageView galleryPic3;
  public final android.widget.ImageView galleryPicTransparent;
  public final androidx.cardview.widget.CardView imageIcon1;
  public final androidx.cardview.widget.CardView imageIcon2;
  public final androidx.cardview.widget.CardView imageIcon3;
  public final androidx.appcompat.widget.AppCompatImageView ivHelpful;
  public final androidx.appcompat.widget.AppCompatImageView ivImage;
  public final androidx.appcompat.widget.AppCompatImageView ivImageArticle;
  public final androidx.appcompat.widget.AppCompatImageView ivNotHelpful;
  public final de.hdodenhof.circleimageview.CircleImageView ivUserimg;
  public final android.widget.LinearLayout llCommentNow;
  public final androidx.constraintlayout.widget.ConstraintLayout multiImageCl;
  public final androidx.constraintlayout.widget.ConstraintLayout plusMoreCl;
  public final TextView pregTime;
  public final TextView tvCommentCount;
  public final TextView tvDescription;
  public final TextView tvHelpfulCount;
  public final TextView tvTitle;
  public final TextView tvUserName;
  public final android.view.View vDivider;
  /**
   * Parameters follow the field order, and the subclass must pass its mapped slots in that same
   * order. Same-typed neighbours make silent swaps possible: imageIcon1, imageIcon2 and imageIcon3
   * are consecutive CardViews filled from slots 19, 22 and 26.
   */
  public ItemPdpReviewsNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , androidx.constraintlayout.widget.ConstraintLayout profileLayout
    , TextView countPhotosTV
    , CustomRatingBar customRatingBar
    , androidx.cardview.widget.CardView cvImageArticle
    , android.widget.ImageView galleryPic1
    , android.widget.ImageView galleryPic2
    , android.widget.ImageView galleryPic3
    , android.widget.ImageView galleryPicTransparent
    , androidx.cardview.widget.CardView imageIcon1
    , androidx.cardview.widget.CardView imageIcon2
    , androidx.cardview.widget.CardView imageIcon3
    , androidx.appcompat.widget.AppCompatImageView ivHelpful
    , androidx.appcompat.widget.AppCompatImageView ivImage
    , androidx.appcompat.widget.AppCompatImageView ivImageArticle
    , androidx.appcompat.widget.AppCompatImageView ivNotHelpful
    , de.hdodenhof.circleimageview.CircleImageView ivUserimg
    , android.widget.LinearLayout llCommentNow
    , androidx.constraintlayout.widget.ConstraintLayout multiImageCl
    , androidx.constraintlayout.widget.ConstraintLayout plusMoreCl
    , TextView pregTime
    , TextView tvCommentCount
    , TextView tvDescription
    , TextView tvHelpfulCount
    , TextView tvTitle
    , TextView tvUserName
    , android.view.View vDivider
  ) {
    // Passes 0 as the local field count.
    super(bindingComponent, root, 0);
    this.profileLayout = profileLayout;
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
    this.ivHelpful = ivHelpful;
    this.ivImage = ivImage;
    this.ivImageArticle = ivImageArticle;
    this.ivNotHelpful = ivNotHelpful;
    this.ivUserimg = ivUserimg;
    this.llCommentNow = llCommentNow;
    this.multiImageCl = multiImageCl;
    this.plusMoreCl = plusMoreCl;
    this.pregTime = pregTime;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvHelpfulCount = tvHelpfulCount;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }
}
