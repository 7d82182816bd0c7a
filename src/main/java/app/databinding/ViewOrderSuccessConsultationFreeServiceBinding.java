/*
 * Abstract data binding that holds final references to a card's views: name, title, price, old
 * price, rating and discount text, a circular avatar, top and bottom dividers, and a
 * call-to-action layout with its text. A subclass finds the views and passes them to the
 * constructor, and every field is set once there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderSuccessConsultationFreeServiceBinding extends ViewDataBinding {
  /**
   * Constant 0. Nothing in this class reads it.
   */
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
  public ViewOrderSuccessConsultationFreeServiceBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView nameText, TextView titleText, AppCompatTextView priceText,
      AppCompatTextView oldPriceText, AppCompatTextView ratingText, AppCompatTextView discountText,
      CircularImageView avatarCircle, View topDivider, View bottomDivider, ConstraintLayout ctaLayout,
      AppCompatTextView ctaText) {
    // The 0 is the count of observable local fields, so the base class tracks none for this
    // binding.
    super(_bindingComponent, _root, 0);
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
