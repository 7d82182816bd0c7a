package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("all")
public abstract class DualLayoutBinding extends p4.f_2 {
public static final int noIndex = 0;

  public final ConstraintLayout constraintLayout;
  public final ConstraintLayout constraintLayout2;
  public final View divider;
  public final TextView textView;

  /**
   * The two ConstraintLayouts share a type, so swapping them compiles but fills the wrong fields.
   * The order here must be kept.
   */
  public DualLayoutBinding(p4.b_2 _bindingComponent, View _root, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View divider, TextView textView) {
    super(_root, 0, _bindingComponent);

    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.divider = divider;
    this.textView = textView;

  }



}
