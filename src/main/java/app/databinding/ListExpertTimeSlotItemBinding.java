package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a constraint layout containing a heading text view
 */
public abstract class ListExpertTimeSlotItemBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0x00000000;

  public final ConstraintLayout constraintLayout;

  // Text View for the heading
  public final TextView headingText;

  /**
   * The root comes first and the binding component last, like ConstraintTitleBinding. The heading
   * text comes before its layout.
   */
  public ListExpertTimeSlotItemBinding(
      View containerView,
      TextView headingText,
      ConstraintLayout constraintLayout,
      DataBindingComponent bindingComponent) {
    super(bindingComponent, containerView, NO_FLAGS);

    this.constraintLayout = constraintLayout;
    this.headingText = headingText;
  }

    /** Inflates list_expert_time_slot_item, the layout this binding is generated for. */
    public static ListExpertTimeSlotItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.list_expert_time_slot_item, root, attachToRoot);
    }
}
