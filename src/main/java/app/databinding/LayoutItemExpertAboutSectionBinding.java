/*
 * Abstract binding holding final references to a container layout, a card, an image and two text
 * views. Its one constructor stores them by position and passes 0 to ViewDataBinding, so no local
 * observable field slots are kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutItemExpertAboutSectionBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout containerLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The order is container, card, image, then title and subtitle. The two TextViews are adjacent,
   * so swapping them compiles silently.
   */
  public LayoutItemExpertAboutSectionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout containerLayout, CardView cardView, ImageView imageView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    // The subclass supplies tvAboutDesc here and tvBody as subtitleText.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
