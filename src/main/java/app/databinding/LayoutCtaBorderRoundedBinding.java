/*
 * Abstract binding for a layout holding a ConstraintLayout and a TextView. The constructor stores
 * both in final fields and passes 0 to the superclass as its local field count, so no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutCtaBorderRoundedBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout container;

  public final TextView titleText;

  public LayoutCtaBorderRoundedBinding(View _root, TextView titleText, ConstraintLayout container,
      androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
  }
}
