/*
 * Declares the views of a gallery banner layout: six shaped image views, a zoomable image, two
 * plain images, two text views and four constraint containers. The constructor stores each view in
 * a public final field that callers read directly. The ItemPdpGalleryBannerBindingImpl subclass
 * supplies these views from its mapped view table.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jsibbold.zoomage.ZoomageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpGalleryBannerBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView ivSizeBanner1;
   public final ConstraintLayout thirdImageCl;
   public final ConstraintLayout twoImageCl;
   public final ShapeableImageView img5;
   public final ShapeableImageView img4;
   public final ShapeableImageView img1;
   public final ShapeableImageView img6;
   public final ShapeableImageView img3;
   public final ShapeableImageView img2;
   public final ConstraintLayout reviewImagesCl;
   public final AppCompatImageView overlayImg;
   public final AppCompatTextView seeallTv;
   public final AppCompatTextView reviewlist;
   public final ZoomageView ivSizeBanner;
   public final ConstraintLayout singleImageCl;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Parameters are ordered by name rather than by field declaration, so a subclass must pass
    * views in exactly this sequence. Two views of the same type swapped by mistake still compile.
    */
   public ItemPdpGalleryBannerBinding(DataBindingComponent component, View view, ShapeableImageView img1, ShapeableImageView img2, ShapeableImageView img3, ShapeableImageView img4, ShapeableImageView img5, ShapeableImageView img6, ZoomageView ivSizeBanner, AppCompatImageView ivSizeBanner1, AppCompatImageView overlayImg, ConstraintLayout reviewImagesCl, AppCompatTextView reviewlist, AppCompatTextView seeallTv, ConstraintLayout singleImageCl, ConstraintLayout thirdImageCl, ConstraintLayout twoImageCl) {
      // The 0 is the number of observable fields ViewDataBinding should track, so none are
      // watched.
      super(component, view, 0);
      this.img1 = img1;
      this.img2 = img2;
      this.img3 = img3;
      this.img4 = img4;
      this.img5 = img5;
      this.img6 = img6;
      this.ivSizeBanner = ivSizeBanner;
      this.ivSizeBanner1 = ivSizeBanner1;
      this.overlayImg = overlayImg;
      this.reviewImagesCl = reviewImagesCl;
      this.reviewlist = reviewlist;
      this.seeallTv = seeallTv;
      this.singleImageCl = singleImageCl;
      this.thirdImageCl = thirdImageCl;
      this.twoImageCl = twoImageCl;
   }
}
