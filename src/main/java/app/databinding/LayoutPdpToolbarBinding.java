/*
 * Abstract data binding for the product page toolbar that holds seven views as public final
 * fields. The constructor stores each argument in the field of the same position and hands the
 * root and component to ViewDataBinding. A subclass must supply the rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class LayoutPdpToolbarBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView iconView;

  public final TextView titleText;

  public final RelativeLayout optionLayout1;

  public final RelativeLayout optionLayout2;

  public final RelativeLayout optionLayout3;

  public final RelativeLayout optionLayout4;

  public final TextView footerText;

  /**
   * The four option layouts are all RelativeLayouts taken in order 1-4. A caller listing them in
   * another order compiles but swaps the options.
   */
  public LayoutPdpToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, TextView titleText, RelativeLayout optionLayout1,
      RelativeLayout optionLayout2, RelativeLayout optionLayout3, RelativeLayout optionLayout4,
      TextView footerText) {
    // Zero observable fields: the toolbar views are set only here and are never watched for
    // changes.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
    this.optionLayout3 = optionLayout3;
    this.optionLayout4 = optionLayout4;
    this.footerText = footerText;
  }
}
