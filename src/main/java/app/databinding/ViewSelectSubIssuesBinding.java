/*
 * Base binding for one sub-issue option row; it holds the row's container, radio button and label
 * and registers zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

public abstract  class ViewSelectSubIssuesBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final LinearLayout container;
  public final RadioButton radioButton;
  public final AppCompatTextView labelView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Stores each view as given; the final fields cannot be reassigned later.
   */
  public ViewSelectSubIssuesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               LinearLayout container, RadioButton radioButton,
                               AppCompatTextView labelView ) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.radioButton = radioButton;
    this.labelView = labelView;
  }

}
