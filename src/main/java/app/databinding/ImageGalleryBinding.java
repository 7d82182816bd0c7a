package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jsibbold.zoomage.ZoomageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds fifteen view references, all final and set once; there is no logic beyond storing them.
 */
public abstract class ImageGalleryBinding extends ViewDataBinding {
   /**
    * Assigned in a static block, so it is not a compile-time constant.
    */
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView closeButton;
   public final ConstraintLayout detailsLayout;
   public final ConstraintLayout footerLayout;
   public final ShapeableImageView imageFive;
   public final ShapeableImageView imageFour;
   public final ShapeableImageView imageOne;
   public final ShapeableImageView imageSix;
   public final ShapeableImageView imageThree;
   public final ShapeableImageView imageTwo;
   public final ConstraintLayout priceLayout;
   public final AppCompatImageView shareButton;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;
   public final ZoomageView zoomImage;
   public final ConstraintLayout cartLayout;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Views are positional and many share a type (six ShapeableImageViews, four ConstraintLayouts),
    * so swapping two of them compiles but binds the wrong view.
    */
   public ImageGalleryBinding(DataBindingComponent component, View view, ShapeableImageView imageOne, ShapeableImageView imageTwo, ShapeableImageView imageThree, ShapeableImageView imageFour, ShapeableImageView imageFive, ShapeableImageView imageSix, ZoomageView zoomImage, AppCompatImageView closeButton, AppCompatImageView shareButton, ConstraintLayout priceLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout cartLayout, ConstraintLayout detailsLayout, ConstraintLayout footerLayout) {
      super(component, view, 0);
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.imageFive = imageFive;
      this.imageSix = imageSix;
      this.zoomImage = zoomImage;
      this.closeButton = closeButton;
      this.shareButton = shareButton;
      this.priceLayout = priceLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.cartLayout = cartLayout;
      this.detailsLayout = detailsLayout;
      this.footerLayout = footerLayout;
   }
}
