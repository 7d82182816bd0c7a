/*
 * Abstract binding that holds a container layout and two text views of a callback request layout.
 * Unlike its neighbours, its constructor takes the root view first and the binding component last,
 * and it then passes zero observable fields to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutRequestCallbackNewBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout containerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public LayoutRequestCallbackNewBinding(View _root, TextView titleText, TextView subtitleText,
      ConstraintLayout containerLayout, androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
