/*
 * Abstract binding for an ask-question item that holds a constraint layout and a text view, both
 * supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a constraint layout containing a text view
 */
public abstract class ItemAskQuestionInLiveVideoBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayout;

  // Text component
  public final TextView textView;

  /**
   * Takes the text view before the layout and the component last, and passes zero observed local
   * fields to the superclass.
   */
  public ItemAskQuestionInLiveVideoBinding(
      View containerView,
      TextView textView,
      ConstraintLayout constraintLayout,
      DataBindingComponent bindingComponent) {
    super(bindingComponent, containerView, 0);
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }
}
