package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("all")
public abstract class ConstrainedTextBinding extends p4.f_2 {
public static final int noIndex = 0;

  public final ConstraintLayout constraintLayout;
  public final TextView textView;

  /**
   * textView comes before constraintLayout in the parameters, and the component is last.
   * Assignment order below has no effect.
   */
  public ConstrainedTextBinding(View _root, TextView textView, ConstraintLayout constraintLayout, p4.b_2 _bindingComponent) {
    super(_root, 0, _bindingComponent);

    this.constraintLayout = constraintLayout;
    this.textView = textView;

  }



}
