package app.databinding;

import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Holds the review item's views. All fields are final, set once, and not checked for null.
 */
public abstract class ReviewBinding2 extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout profileLayout;
  public final TextView nameText;
  public final CustomRatingBar ratingBar;
  public final androidx.cardview.widget.CardView photoCard;
  /**
   * starOne to starFour are plain ImageViews, separate from ratingBar and from the AppCompat
   * iconOne to iconFour. Only names tie them to positions.
   */
  public final android.widget.ImageView starOne;
  public final android.widget.ImageView starTwo;
  public final android.widget.ImageView starThree;
  public final android.widget.ImageView starFour;
  /**
   * The three badge cards share the CardView type with photoCard, which comes earlier in the list.
   * A swapped argument compiles.
   */
  public final androidx.cardview.widget.CardView badgeCardOne;
  public final androidx.cardview.widget.CardView badgeCardTwo;
  public final androidx.cardview.widget.CardView badgeCardThree;
  public final androidx.appcompat.widget.AppCompatImageView iconOne;
  public final androidx.appcompat.widget.AppCompatImageView iconTwo;
  public final androidx.appcompat.widget.AppCompatImageView iconThree;
  public final androidx.appcompat.widget.AppCompatImageView iconFour;
  public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
  public final android.widget.LinearLayout actionRow;
  public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  /**
   * Six TextViews plus nameText share a type. Parameter order alone decides which field each one
   * fills.
   */
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView dateText;
  public final TextView countText;
  public final TextView footerText;
  public final android.view.View dividerView;
  /**
   * Parameters follow field declaration order one for one. A new field needs a parameter at the
   * same position and an update to every caller.
   */
  public ReviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
    , androidx.constraintlayout.widget.ConstraintLayout profileLayout
    , TextView nameText
    , CustomRatingBar ratingBar
    , androidx.cardview.widget.CardView photoCard
    , android.widget.ImageView starOne
    , android.widget.ImageView starTwo
    , android.widget.ImageView starThree
    , android.widget.ImageView starFour
    , androidx.cardview.widget.CardView badgeCardOne
    , androidx.cardview.widget.CardView badgeCardTwo
    , androidx.cardview.widget.CardView badgeCardThree
    , androidx.appcompat.widget.AppCompatImageView iconOne
    , androidx.appcompat.widget.AppCompatImageView iconTwo
    , androidx.appcompat.widget.AppCompatImageView iconThree
    , androidx.appcompat.widget.AppCompatImageView iconFour
    , de.hdodenhof.circleimageview.CircleImageView avatarImage
    , android.widget.LinearLayout actionRow
    , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
    , androidx.constraintlayout.widget.ConstraintLayout footerLayout
    , TextView titleText
    , TextView subtitleText
    , TextView valueText
    , TextView dateText
    , TextView countText
    , TextView footerText
    , android.view.View dividerView
  ) {
    // Java runs the base constructor before these assignments. Any code it triggers sees the
    // fields still null.
    super(bindingComponent, root, 0);
    this.profileLayout = profileLayout;
    this.nameText = nameText;
    this.ratingBar = ratingBar;
    this.photoCard = photoCard;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.starThree = starThree;
    this.starFour = starFour;
    this.badgeCardOne = badgeCardOne;
    this.badgeCardTwo = badgeCardTwo;
    this.badgeCardThree = badgeCardThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.avatarImage = avatarImage;
    this.actionRow = actionRow;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.countText = countText;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }
}
