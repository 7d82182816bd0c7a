/*
 * Holds a data binding with a card and two text views handed in by a subclass. It passes NO_FLAGS
 * as the local field count, so no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card containing primary and secondary text views
 */
public abstract class SelectTagItemLayoutBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0x00000000;

  // Card container
  public final CardView cardView;

  // Text views
  public final TextView secondaryText;
  /**
   * Declared after secondaryText, but the constructor takes primaryText first, so callers must
   * follow the constructor order.
   */
  public final TextView primaryText;

  public SelectTagItemLayoutBinding(
      DataBindingComponent bindingComponent,
      View containerView,
      CardView cardView,
      TextView primaryText,
      TextView secondaryText) {
    super(bindingComponent, containerView, NO_FLAGS);

    this.cardView = cardView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
