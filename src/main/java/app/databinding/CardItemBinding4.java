package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

public abstract class CardItemBinding4 extends f_2 {
  public static final int ITEM_TYPE = 0;

  public final CardView cardView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView badgeText;

  public final TextView priceText;

  public final View dividerView;

  /**
   * Two ImageViews are followed by four TextViews in a row, so only position tells them apart. The
   * divider parameter is stored as dividerView.
   */
  public CardItemBinding4(b_2 _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon, CardView cardView, TextView titleText,
      TextView subtitleText, TextView badgeText, TextView priceText, View divider) {
    super(_root, 0, _bindingComponent);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.badgeText = badgeText;
    this.dividerView = divider;
  }

}
