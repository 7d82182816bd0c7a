/*
 * Abstract data binding that stores the views of a category filter card: a root layout, a card,
 * two linear layouts, two icons and four text views. The constructor assigns each argument to a
 * final field and passes NO_FLAGS, which is zero, as the ViewDataBinding local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a summary view with multiple text fields and icons
 */
public abstract class ItemInnerCatFilterBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0x00000000;

  public final ConstraintLayout rootLayout;
  public final CardView cardView;

  // Layouts for different sections
  public final LinearLayout layoutTwo;
  public final LinearLayout layoutOne;

  // Icons
  public final AppCompatImageView iconOne;
  public final AppCompatImageView iconTwo;

  // Text values
  public final AppCompatTextView titleText;
  public final TextView valueThree;
  public final TextView valueTwo;
  public final TextView valueOne;

  public ItemInnerCatFilterBinding(
      DataBindingComponent bindingComponent,
      View containerView,
      ConstraintLayout rootLayout,
      AppCompatImageView appCompatImageView,
      AppCompatImageView iconTwo,
      LinearLayout layoutOne,
      LinearLayout layoutTwo,
      CardView cardView,
      AppCompatTextView titleText,
      TextView valueThree,
      TextView valueTwo,
      TextView valueOne) {
    super(bindingComponent, containerView, NO_FLAGS);

    this.rootLayout = rootLayout;
    // iconOne takes the parameter named appCompatImageView, the first image view in the parameter
    // list.
    this.iconOne = appCompatImageView;
    this.iconTwo = iconTwo;
    // The layoutOne parameter is stored in layoutTwo and layoutTwo in layoutOne. Callers passing
    // views by position must follow this crossing; the concrete binding's llProducts lands in
    // layoutTwo.
    this.layoutTwo = layoutOne;
    this.layoutOne = layoutTwo;
    this.cardView = cardView;
    this.titleText = titleText;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
    this.valueOne = valueOne;
  }
}
