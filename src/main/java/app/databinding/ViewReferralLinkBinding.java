/*
 * Holds a relative layout and four cards as final fields and provides a static inflate helper.
 * inflate asks DataBindingUtil to inflate view_referral_link with the given parent but without
 * attaching to it, then casts the result to this type; the constructor stores the five views in
 * the order passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ViewReferralLinkBinding extends androidx.databinding.ViewDataBinding {
   public final CardView cardFirst;
   public final CardView cardFourth;
   public final CardView cardSecond;
   public final CardView cardThird;
   public final RelativeLayout ratingContainer;

   /**
    * Parameter order differs from field declaration order: ratingContainer comes first, then the
    * cards from first to fourth.
    */
   public ViewReferralLinkBinding(androidx.databinding.DataBindingComponent component, View root, RelativeLayout ratingContainer, CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardFourth) {
      super(component, root, 0);
      this.ratingContainer = ratingContainer;
      this.cardFirst = cardFirst;
      this.cardSecond = cardSecond;
      this.cardThird = cardThird;
      this.cardFourth = cardFourth;
   }

   /**
    * Passing false means the inflated root is not added to group; group only supplies layout
    * parameters, so the caller must attach the returned binding's root view itself.
    */
   public static ViewReferralLinkBinding inflate(LayoutInflater inflater, ViewGroup group) {
      // The cast throws ClassCastException unless the object returned for view_referral_link is a
      // ViewReferralLinkBinding.
      return (ViewReferralLinkBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_referral_link, group, false);
   }
}
