/*
 * Abstract data binding holding an image, a card and three text views for a category item. The
 * constructor stores each argument in its final field and passes defaultState as the
 * ViewDataBinding local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public abstract class ItemInnerCategoryGeneralNewBinding extends androidx.databinding.ViewDataBinding {
  public static final int defaultState = 0;

  public final AppCompatImageView imageIcon;

  public final CardView cardContainer;

  public final AppCompatTextView textAccent;

  public final TextView textOne;

  public final TextView textTwo;

  public ItemInnerCategoryGeneralNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageIcon,
      CardView cardContainer, AppCompatTextView textAccent, TextView textOne, TextView textTwo) {
    // defaultState is 0, so the binding tracks no observable local fields.
    super(_bindingComponent, _root, defaultState);
    this.imageIcon = imageIcon;
    this.cardContainer = cardContainer;
    this.textAccent = textAccent;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
