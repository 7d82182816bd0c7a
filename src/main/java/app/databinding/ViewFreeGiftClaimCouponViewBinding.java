/*
 * Abstract binding for a layout with seventeen views of several types, among them a
 * LottieAnimationView, a CardView and two ConstraintLayouts, each kept in a final field. The
 * constructor copies its arguments into the fields in declaration order. It passes 0 to
 * ViewDataBinding as the local field count, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for a content card layout, holding references to its views.
 */
public abstract class ViewFreeGiftClaimCouponViewBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout constraintRoot;

  /**
   * Eight fields share the type AppCompatTextView, so which view lands in which field is set only
   * by argument position in the constructor.
   */
  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final LinearLayout container;

  public final CardView card;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView subtitleText;

  /**
   * The three AppCompatImageView fields, icon, arrowIcon and badgeImage, also depend on argument
   * order.
   */
  public final AppCompatImageView icon;

  public final AppCompatImageView arrowIcon;

  public final LottieAnimationView animation;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView footerText;

  public final AppCompatTextView captionText;

  /**
   * The only field typed as a plain TextView; it takes the last constructor argument.
   */
  public final TextView statusText;

  /**
   * Arguments map one to one onto the fields in declaration order. A call with two same-typed
   * views swapped still compiles.
   */
  public ViewFreeGiftClaimCouponViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout constraintRoot, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, LinearLayout container, CardView card,
      AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView actionText,
      AppCompatTextView subtitleText, AppCompatImageView icon, AppCompatImageView arrowIcon,
      LottieAnimationView animation, ConstraintLayout contentLayout, AppCompatImageView badgeImage,
      AppCompatTextView footerText, AppCompatTextView captionText, TextView statusText) {
    super(_bindingComponent, _root, 0);
    this.constraintRoot = constraintRoot;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
    this.card = card;
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.animation = animation;
    this.contentLayout = contentLayout;
    this.badgeImage = badgeImage;
    this.footerText = footerText;
    this.captionText = captionText;
    this.statusText = statusText;
  }
}
