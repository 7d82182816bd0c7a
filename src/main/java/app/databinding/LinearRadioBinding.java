package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

/**
 * Binding for a LinearLayout with a radio button and a text label.
 */
public abstract class LinearRadioBinding extends f_2 {

  // Content components
  public final RadioButton radioButton;

  // Text component
  public final TextView labelText;

  public final LinearLayout rootLayout;

  /**
   * The order is layout, radio button, then label. Each has a distinct type, so a misordered call
   * fails to compile.
   */
  public LinearRadioBinding(
      b_2 bindingComponent,
      View containerView,
      LinearLayout rootLayout,
      RadioButton radioButton,
      TextView labelText) {
    super(containerView, 0, bindingComponent);

    this.rootLayout = rootLayout;
    this.radioButton = radioButton;
    this.labelText = labelText;
  }
}
