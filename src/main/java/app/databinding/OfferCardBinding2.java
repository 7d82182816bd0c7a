package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the offer card's views. All fields are final and stored as passed, nulls included.
 */
public abstract class OfferCardBinding2 extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  public final TextView titleText;
  /**
   * Four ConstraintLayouts share one type, with cardView placed between headerLayout and
   * priceLayout. A swap among them compiles silently.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  public final androidx.cardview.widget.CardView cardView;
  public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final TextView discountText;
  public final androidx.appcompat.widget.AppCompatTextView badgeText;
  /**
   * AppCompatTextView is a TextView subclass. So a TextView parameter here also accepts priceText
   * or badgeText, and a misplaced argument still compiles.
   */
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  /**
   * Arguments map to fields purely by position, in declaration order.
   */
  public OfferCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
    , TextView titleText
    , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    , androidx.constraintlayout.widget.ConstraintLayout footerLayout
    , androidx.constraintlayout.widget.ConstraintLayout headerLayout
    , androidx.cardview.widget.CardView cardView
    , androidx.constraintlayout.widget.ConstraintLayout priceLayout
    , androidx.appcompat.widget.AppCompatTextView priceText
    , androidx.appcompat.widget.AppCompatImageView iconView
    , TextView discountText
    , androidx.appcompat.widget.AppCompatTextView badgeText
    , TextView labelOne
    , TextView labelTwo
    , TextView labelThree
    , TextView labelFour
    , TextView labelFive
  ) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.iconView = iconView;
    this.discountText = discountText;
    this.badgeText = badgeText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}
