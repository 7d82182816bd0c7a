package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Base for the referral link layout. It holds a rating container and four cards, each set once in
 * the constructor.
 */
public abstract class ReferralLinkBinding extends p4.f_2 {
   public final CardView cardFirst;
   public final CardView cardFourth;
   public final CardView cardSecond;
   public final CardView cardThird;
   public final RelativeLayout ratingContainer;

   public ReferralLinkBinding(p4.b_2 component, View root, RelativeLayout ratingContainer, CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardFourth) {
      super(root, 0, component);
      this.ratingContainer = ratingContainer;
      this.cardFirst = cardFirst;
      this.cardSecond = cardSecond;
      this.cardThird = cardThird;
      this.cardFourth = cardFourth;
   }

   public static ReferralLinkBinding inflate(LayoutInflater inflater, ViewGroup group) {
      // The cast throws ClassCastException unless the object returned for view_referral_link is a
      // ReferralLinkBinding.
      return (ReferralLinkBinding)p4.c_2.c(inflater, R.layout.view_referral_link, group, false);
   }
}
