package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class LayoutCtaSolidRoundedBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Passed to the superclass in the same position where FragmentTagListBinding passes a literal 0.
   */
  public static final int FLAG_NONE = 0;

  public final CardView cardView;
  public final TextView textView;

  public LayoutCtaSolidRoundedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, TextView textView) {
    super(bindingComponent, root, FLAG_NONE);
    this.cardView = cardView;
    this.textView = textView;
  }
}
