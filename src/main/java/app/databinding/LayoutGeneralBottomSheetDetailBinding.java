package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a constraint layout with a RecyclerView and a TextView.
 */
public abstract class LayoutGeneralBottomSheetDetailBinding extends ViewDataBinding {

  /**
   * Same value as the literal 0 that sibling bindings pass to ViewDataBinding.
   */
  public static final int NO_FLAGS = 0x00000000;

  public final ConstraintLayout constraintLayout;

  // Content components
  public final RecyclerView recyclerView;
  public final TextView textView;

  /**
   * The argument order is not the field order. Each view is stored by name.
   */
  public LayoutGeneralBottomSheetDetailBinding(
      DataBindingComponent bindingComponent,
      View rootView,
      ConstraintLayout constraintLayout,
      RecyclerView recyclerView,
      TextView textView) {
    super(bindingComponent, rootView, NO_FLAGS);

    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
