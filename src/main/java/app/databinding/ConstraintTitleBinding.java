package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a constraint layout containing a title text view
 */
public abstract class ConstraintTitleBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0x00000000;

  public final ConstraintLayout constraintLayout;
  // Title component
  public final TextView titleText;

  /**
   * The root comes first and the binding component last, the same order as ItemAskQuestionInLiveVideoBinding
   * and ListExpertTimeSlotItemBinding.
   */
  public ConstraintTitleBinding(
      View containerView,
      TextView titleText,
      ConstraintLayout constraintLayout,
      DataBindingComponent bindingComponent) {
    super(bindingComponent, containerView, NO_FLAGS);
    this.constraintLayout = constraintLayout;
    this.titleText = titleText;
  }
}
