package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TwoLineBinding extends p4.f_2 {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout containerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * titleText and subtitleText are adjacent TextViews ahead of the container, so a swapped call
   * compiles silently. The component comes last.
   */
  public TwoLineBinding(View _root, TextView titleText, TextView subtitleText,
      ConstraintLayout containerLayout, p4.b_2 _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
