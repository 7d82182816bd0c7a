package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Binding for a constraint layout with a RecyclerView and a TextView.
 */
public abstract class ConstraintRecyclerTextBinding extends f_2 {

  /**
   * Same value as the literal 0 that sibling bindings pass to f_2.
   */
  public static final int NO_FLAGS = 0x00000000;

  public final ConstraintLayout constraintLayout;

  // Content components
  public final RecyclerView recyclerView;
  public final TextView textView;

  /**
   * The argument order is not the field order. Each view is stored by name.
   */
  public ConstraintRecyclerTextBinding(
      b_2 bindingComponent,
      View rootView,
      ConstraintLayout constraintLayout,
      RecyclerView recyclerView,
      TextView textView) {
    super(rootView, NO_FLAGS, bindingComponent);

    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
