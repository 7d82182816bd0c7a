/*
 * Keeps ten views of one card layout as final fields that a subclass fills through the
 * constructor: five text views, two images, a LinearLayout, a CardView and a ConstraintLayout. The
 * constructor hands the binding component and root view to ViewDataBinding with no observed local
 * fields, then stores each view under an m-prefixed name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemClinicGooglePartnersViewBinding extends androidx.databinding.ViewDataBinding {

   public static final int sProductCardDirtyFlag = 0x0;
   public final AppCompatTextView mProductTextOne;
   public final AppCompatTextView mProductTextTwo;
   public final AppCompatTextView mProductTextThree;
   public final AppCompatTextView mProductTextFour;
   public final AppCompatTextView mProductTextFive;
   public final AppCompatImageView mProductImageOne;
   public final AppCompatImageView mProductImageTwo;
   public final LinearLayout mProductLinear;
   public final CardView mProductCard;
   public final ConstraintLayout mProductLayout;


   /**
    * Parameters are ordered differently from the fields, so match them by name. The ninth view
    * argument, productCardFive, is stored in mProductCard, the seventh, productLayout, in
    * mProductLayout, and the last in mProductTextFive.
    */
   public ItemClinicGooglePartnersViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                 AppCompatTextView productTextOne, AppCompatImageView productImageOne,
                                 AppCompatImageView productImageTwo, AppCompatTextView productTextTwo,
                                 AppCompatTextView productTextThree, LinearLayout productLinear,
                                 ConstraintLayout productLayout, AppCompatTextView productTextFour,
                                 CardView productCardFive, AppCompatTextView productTextFive) {
      super(bindingComponent, view, 0);
      mProductTextOne = productTextOne;
      mProductImageOne = productImageOne;
      mProductImageTwo = productImageTwo;
      mProductTextTwo = productTextTwo;
      mProductTextThree = productTextThree;
      mProductLinear = productLinear;
      mProductLayout = productLayout;
      mProductTextFour = productTextFour;
      mProductCard = productCardFive;
      mProductTextFive = productTextFive;
   }
}
