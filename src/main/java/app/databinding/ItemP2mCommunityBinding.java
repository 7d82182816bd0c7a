/*
 * An abstract base holding final references to one card, two images and three text views, assigned
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class ItemP2mCommunityBinding extends androidx.databinding.ViewDataBinding {
  public final CardView cardRoot;

  public final AppCompatImageView imageStart;

  public final AppCompatImageView imageEnd;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public ItemP2mCommunityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CardView cardRoot,
      AppCompatImageView imageStart, AppCompatImageView imageEnd, TextView textOne, TextView textTwo,
      TextView textThree) {
    // 0 local fields, so nothing is observed for change callbacks.
    super(_bindingComponent, _root, 0);
    // Views are stored in parameter order, with no null check.
    this.cardRoot = cardRoot;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
