package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import p4.b_2;
import p4.f_2;

public abstract class ExpertDetailBinding extends f_2 {
  public static final int ITEM_TYPE = 0;

  public final AppCompatTextView nameText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView ratingText;

  public final AppCompatTextView discountText;

  public final AppCompatTextView oldPriceText;

  public final AppCompatTextView ctaText;

  public final ConstraintLayout ctaLayout;

  public final CircularImageView avatarCircle;

  public final TextView titleText;

  public final View bottomDivider;

  public final View topDivider;

  /**
   * Four AppCompatTextViews run in a row from priceText to discountText, and two plain Views
   * follow as topDivider and bottomDivider. The compiler cannot catch these passed out of order,
   * so callers must keep this position list.
   */
  public ExpertDetailBinding(b_2 _bindingComponent, View _root,
      AppCompatTextView nameText, TextView titleText, AppCompatTextView priceText,
      AppCompatTextView oldPriceText, AppCompatTextView ratingText, AppCompatTextView discountText,
      CircularImageView avatarCircle, View topDivider, View bottomDivider, ConstraintLayout ctaLayout,
      AppCompatTextView ctaText) {
    super(_root, 0, _bindingComponent);
    this.nameText = nameText;
    this.titleText = titleText;
    this.ratingText = priceText;
    this.priceText = oldPriceText;
    this.oldPriceText = ratingText;
    this.discountText = discountText;
    this.avatarCircle = avatarCircle;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.ctaLayout = ctaLayout;
    this.ctaText = ctaText;
  }

}
