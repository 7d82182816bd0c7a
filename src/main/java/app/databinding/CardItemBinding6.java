package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

@SuppressWarnings("all")
public abstract class CardItemBinding6 extends p4.f_2 {
public static final int noIndex = 0;

  public final CardView cardView;
  public final AppCompatImageView imageView;
  public final TextView textView;
  public final View divider;

  /**
   * divider is a plain View, so any view fits that position. Arguments map to fields in the same
   * order.
   */
  public CardItemBinding6(p4.b_2 _bindingComponent, View _root, CardView cardView, AppCompatImageView imageView, TextView textView, View divider) {
    super(_root, 0, _bindingComponent);

    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
    this.divider = divider;

  }



}
