/*
 * Abstract binding holder for a card row that stores the card, image, text and divider views
 * supplied by a subclass and registers the root with the data-binding base without observing any
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

@SuppressWarnings("all")
public abstract class CardItemBinding6 extends androidx.databinding.ViewDataBinding {
public static final int noIndex = 0;

  public final CardView cardView;
  public final AppCompatImageView imageView;
  public final TextView textView;
  public final View divider;

  public CardItemBinding6(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CardView cardView, AppCompatImageView imageView, TextView textView, View divider) {
    // Passing zero tells the base class this binding has no local observable fields to track.
    super(_bindingComponent, _root, 0);

    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
    this.divider = divider;

  }



}
