/*
 * Declares the calendar nudge card binding: eleven final view references, namely two constraint
 * layouts, the card, four images and four texts, each set once by the constructor in the order of
 * its parameters. ViewDataBinding gets zero observed local fields, so the class holds only views.
 * DEFAULT_VALUE is a static constant, fixed at 0 in a static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutCalendarP2mnudgeBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout topLayout;
  public final CardView cardView;
  public final AppCompatImageView backgroundImage;
  public final AppCompatImageView badgeImage;
  public final AppCompatImageView leadingImage;
  public final AppCompatImageView trailingImage;
  public final TextView ctaText;
  public final TextView footerText;
  public final TextView subtitleText;
  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutCalendarP2mnudgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout bottomLayout, ConstraintLayout topLayout, CardView cardView,
      AppCompatImageView backgroundImage, AppCompatImageView badgeImage,
      AppCompatImageView leadingImage, AppCompatImageView trailingImage, TextView ctaText,
      TextView footerText, TextView subtitleText, TextView titleText) {
    // 0 is the number of observed local fields passed to ViewDataBinding.
    super(bindingComponent, root, 0);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.cardView = cardView;
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.ctaText = ctaText;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
