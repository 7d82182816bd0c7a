/*
 * Abstract binding for one option row: a LinearLayout root, a RadioButton and a TextView label,
 * stored once in the constructor. ItemHidePostReasonOptionsBindingImpl passes slot 0 (the root),
 * slot 1 and slot 2 for these three in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a LinearLayout with a radio button and a text label.
 */
public abstract class ItemHidePostReasonOptionsBinding extends ViewDataBinding {

  // Content components
  public final RadioButton radioButton;

  // Text component
  public final TextView labelText;

  public final LinearLayout rootLayout;

  public ItemHidePostReasonOptionsBinding(
      DataBindingComponent bindingComponent,
      View containerView,
      LinearLayout rootLayout,
      RadioButton radioButton,
      TextView labelText) {
    super(bindingComponent, containerView, 0);

    this.rootLayout = rootLayout;
    this.radioButton = radioButton;
    this.labelText = labelText;
  }
}
