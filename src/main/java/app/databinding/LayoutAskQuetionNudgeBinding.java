/*
 * Holds six view references from a nudge layout for subclasses to fill in. It declares a constant
 * that is set to 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public abstract class LayoutAskQuetionNudgeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned 0 in the static block rather than at its declaration.
   */
  public static final int DEFAULT_VALUE;
  public final CardView cardContainer;
  public final AppCompatImageView imageLeft;
  public final AppCompatImageView imageRight;
  public final VectorDrawableTextView badgeLabel;
  public final TextView titleText;
  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The six views are stored in the order received, so a subclass passing two images or two texts
   * in swapped order would compile but fill the wrong field.
   */
  public LayoutAskQuetionNudgeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CardView cardContainer, AppCompatImageView imageLeft, AppCompatImageView imageRight,
      VectorDrawableTextView badgeLabel, TextView titleText, TextView subtitleText) {
    // Passes 0 as the second argument, while FragmentCreateYoutubeBinding, which holds an included binding, passes
    // 1.
    super(_bindingComponent, _root, 0);
    this.cardContainer = cardContainer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.badgeLabel = badgeLabel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
