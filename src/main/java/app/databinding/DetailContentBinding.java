/*
 * Holds one typed, public, final reference to each of 71 views that make up a detail screen's
 * layout, so callers can reach every widget directly without looking it up by id. A concrete
 * subclass builds the view tree, then calls the constructor with the root and each view in
 * parameter order. The constructor passes the root and binding component to ViewDataBinding and
 * stores each view in its matching field. Nothing here reads or changes the views; code that holds
 * a binding works with them through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Declared abstract because it implements none of ViewDataBinding's abstract methods, such as
 * executeBindings and setVariable, so a subclass must supply them before a binding can be created.
 */
public abstract class DetailContentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A public static final int, so the value 0 is inlined at compile time into any class that reads
   * it; the constructor passes its own literal 0 to super rather than this constant.
   */
  public static final int DEFAULT_FLAGS = 0;
  /**
   * Each view field below is final and assigned exactly once, in the constructor, with no null
   * check. It holds whatever reference the caller passed, so a null argument stays null for the
   * life of the binding.
   */
  public final TextView titleText;
  /**
   * The four LoaderTextView fields come from the loaderviewlibrary package and are stored beside
   * plain TextView fields of similar names; this class does not link any pair together.
   */
  public final com.elyeproj.loaderviewlibrary.LoaderTextView loaderTitle;
  public final TextView subtitleText;
  public final com.elyeproj.loaderviewlibrary.LoaderTextView loaderSubtitle;
  public final TextView priceText;
  public final TextView discountText;
  public final com.elyeproj.loaderviewlibrary.LoaderTextView loaderPrice;
  public final TextView labelText;
  public final com.elyeproj.loaderviewlibrary.LoaderTextView loaderLabel;
  public final TextView footerText;
  /**
   * Two ConstraintLayout containers are held here and four more further down, all typed as
   * ConstraintLayout, so layout-specific calls need no cast.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  /**
   * Both rating bars use the app's own CustomRatingBar type rather than a platform widget; this
   * class only holds them.
   */
  public final CustomRatingBar ratingBarMain;
  public final CustomRatingBar ratingBarSub;
  public final TextView reviewText;
  public final com.elyeproj.loaderviewlibrary.LoaderTextView loaderReview;
  public final TextView dateText;
  public final com.elyeproj.loaderviewlibrary.LoaderTextView loaderDate;
  public final TextView ratingText;
  /**
   * The five icons and the five starsRow layouts are separate fields, not arrays, so code that
   * loops over them must name each field in turn.
   */
  public final androidx.appcompat.widget.AppCompatImageView iconOne;
  public final androidx.appcompat.widget.AppCompatImageView iconTwo;
  public final androidx.appcompat.widget.AppCompatImageView iconThree;
  public final androidx.appcompat.widget.AppCompatImageView iconFour;
  public final androidx.appcompat.widget.AppCompatImageView iconFive;
  public final android.widget.LinearLayout starsRowOne;
  public final android.widget.LinearLayout starsRowTwo;
  public final android.widget.LinearLayout starsRowThree;
  public final android.widget.LinearLayout starsRowFour;
  public final android.widget.LinearLayout starsRowFive;
  /**
   * One of two ShimmerFrameLayout fields from the Facebook shimmer library; the other is
   * shimmerFooter.
   */
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerMain;
  public final androidx.constraintlayout.widget.ConstraintLayout thankYouLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout feedbackLayout;
  /**
   * Typed as a Lottie LottieAnimationView, so that library's animation calls can be made on it
   * directly.
   */
  public final com.airbnb.lottie.LottieAnimationView successAnimation;
  public final androidx.cardview.widget.CardView cardContainer;
  public final androidx.appcompat.widget.AppCompatImageView closeIcon;
  public final android.widget.RelativeLayout headerRow;
  public final androidx.appcompat.widget.AppCompatImageView shareIcon;
  public final android.widget.RelativeLayout footerRow;
  public final TextView commentLabel;
  public final TextView dateLabel;
  public final TextView authorLabel;
  public final android.widget.RelativeLayout replyRow;
  public final TextView replyText;
  public final androidx.constraintlayout.widget.ConstraintLayout answerLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout questionLayout;
  public final android.widget.RelativeLayout leftRow;
  public final android.widget.RelativeLayout rightRow;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFooter;
  /**
   * Thirteen tag TextViews, tagOne through tagThirteen, each stored in its own field with no
   * collection grouping them.
   */
  public final TextView tagOne;
  public final TextView tagTwo;
  public final TextView tagThree;
  public final TextView tagFour;
  public final TextView tagFive;
  public final TextView tagSix;
  public final TextView tagSeven;
  public final TextView tagEight;
  public final TextView tagNine;
  public final TextView tagTen;
  public final TextView tagEleven;
  public final TextView tagTwelve;
  public final TextView tagThirteen;
  /**
   * Ten divider fields are typed as plain View, so only the base View API is available on them
   * without a cast.
   */
  public final android.view.View dividerOne;
  public final android.view.View dividerTwo;
  public final android.view.View dividerThree;
  public final android.view.View dividerFour;
  public final android.view.View dividerFive;
  public final android.view.View dividerSix;
  public final android.view.View dividerSeven;
  public final android.view.View dividerEight;
  public final android.view.View dividerNine;
  public final android.view.View dividerTen;
  /**
   * The parameters are positional and many share the same type, such as the TextView ones. Passing
   * two same-typed views in swapped order still compiles but silently binds each field to the
   * wrong widget, so callers must follow the exact declared order.
   */
  public DetailContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , TextView titleText
    , com.elyeproj.loaderviewlibrary.LoaderTextView loaderTitle
    , TextView subtitleText
    , com.elyeproj.loaderviewlibrary.LoaderTextView loaderSubtitle
    , TextView priceText
    , TextView discountText
    , com.elyeproj.loaderviewlibrary.LoaderTextView loaderPrice
    , TextView labelText
    , com.elyeproj.loaderviewlibrary.LoaderTextView loaderLabel
    , TextView footerText
    , androidx.constraintlayout.widget.ConstraintLayout cardLayout
    , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    , CustomRatingBar ratingBarMain
    , CustomRatingBar ratingBarSub
    , TextView reviewText
    , com.elyeproj.loaderviewlibrary.LoaderTextView loaderReview
    , TextView dateText
    , com.elyeproj.loaderviewlibrary.LoaderTextView loaderDate
    , TextView ratingText
    , androidx.appcompat.widget.AppCompatImageView iconOne
    , androidx.appcompat.widget.AppCompatImageView iconTwo
    , androidx.appcompat.widget.AppCompatImageView iconThree
    , androidx.appcompat.widget.AppCompatImageView iconFour
    , androidx.appcompat.widget.AppCompatImageView iconFive
    , android.widget.LinearLayout starsRowOne
    , android.widget.LinearLayout starsRowTwo
    , android.widget.LinearLayout starsRowThree
    , android.widget.LinearLayout starsRowFour
    , android.widget.LinearLayout starsRowFive
    , com.facebook.shimmer.ShimmerFrameLayout shimmerMain
    , androidx.constraintlayout.widget.ConstraintLayout thankYouLayout
    , androidx.constraintlayout.widget.ConstraintLayout feedbackLayout
    , com.airbnb.lottie.LottieAnimationView successAnimation
    , androidx.cardview.widget.CardView cardContainer
    , androidx.appcompat.widget.AppCompatImageView closeIcon
    , android.widget.RelativeLayout headerRow
    , androidx.appcompat.widget.AppCompatImageView shareIcon
    , android.widget.RelativeLayout footerRow
    , TextView commentLabel
    , TextView dateLabel
    , TextView authorLabel
    , android.widget.RelativeLayout replyRow
    , TextView replyText
    , androidx.constraintlayout.widget.ConstraintLayout answerLayout
    , androidx.constraintlayout.widget.ConstraintLayout questionLayout
    , android.widget.RelativeLayout leftRow
    , android.widget.RelativeLayout rightRow
    , com.facebook.shimmer.ShimmerFrameLayout shimmerFooter
    , TextView tagOne
    , TextView tagTwo
    , TextView tagThree
    , TextView tagFour
    , TextView tagFive
    , TextView tagSix
    , TextView tagSeven
    , TextView tagEight
    , TextView tagNine
    , TextView tagTen
    , TextView tagEleven
    , TextView tagTwelve
    , TextView tagThirteen
    , android.view.View dividerOne
    , android.view.View dividerTwo
    , android.view.View dividerThree
    , android.view.View dividerFour
    , android.view.View dividerFive
    , android.view.View dividerSix
    , android.view.View dividerSeven
    , android.view.View dividerEight
    , android.view.View dividerNine
    , android.view.View dividerTen
  ) {
    // The third argument to ViewDataBinding is the number of observable local fields this binding
    // tracks. Zero means no observable is registered through this constructor, so the base class
    // sets up no change listeners for it.
    super(bindingComponent, root, 0);
    // Java requires every blank final field to be assigned before the constructor returns, so
    // removing any of these 71 assignments is a compile error. Each one copies the parameter
    // reference into the field of the same name.
    this.titleText = titleText;
    this.loaderTitle = loaderTitle;
    this.subtitleText = subtitleText;
    this.loaderSubtitle = loaderSubtitle;
    this.priceText = priceText;
    this.discountText = discountText;
    this.loaderPrice = loaderPrice;
    this.labelText = labelText;
    this.loaderLabel = loaderLabel;
    this.footerText = footerText;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.ratingBarMain = ratingBarMain;
    this.ratingBarSub = ratingBarSub;
    this.reviewText = reviewText;
    this.loaderReview = loaderReview;
    this.dateText = dateText;
    this.loaderDate = loaderDate;
    this.ratingText = ratingText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.starsRowOne = starsRowOne;
    this.starsRowTwo = starsRowTwo;
    this.starsRowThree = starsRowThree;
    this.starsRowFour = starsRowFour;
    this.starsRowFive = starsRowFive;
    // shimmerMain is stored after the five star rows; its place in this list matches its position
    // in the parameter list.
    this.shimmerMain = shimmerMain;
    this.thankYouLayout = thankYouLayout;
    this.feedbackLayout = feedbackLayout;
    this.successAnimation = successAnimation;
    this.cardContainer = cardContainer;
    this.closeIcon = closeIcon;
    this.headerRow = headerRow;
    this.shareIcon = shareIcon;
    this.footerRow = footerRow;
    this.commentLabel = commentLabel;
    this.dateLabel = dateLabel;
    this.authorLabel = authorLabel;
    this.replyRow = replyRow;
    this.replyText = replyText;
    this.answerLayout = answerLayout;
    this.questionLayout = questionLayout;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.shimmerFooter = shimmerFooter;
    // The tag assignments run tagOne through tagThirteen in order, matching the parameter list
    // exactly.
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.tagThree = tagThree;
    this.tagFour = tagFour;
    this.tagFive = tagFive;
    this.tagSix = tagSix;
    this.tagSeven = tagSeven;
    this.tagEight = tagEight;
    this.tagNine = tagNine;
    this.tagTen = tagTen;
    this.tagEleven = tagEleven;
    this.tagTwelve = tagTwelve;
    this.tagThirteen = tagThirteen;
    // The divider assignments are the last steps. Once they finish, all 71 fields refer to the
    // views that were passed in.
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
    this.dividerNine = dividerNine;
    // dividerTen is the final parameter, and its assignment completes construction; nothing else
    // runs after it in this constructor.
    this.dividerTen = dividerTen;
  }
}
