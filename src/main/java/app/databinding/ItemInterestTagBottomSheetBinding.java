/*
 * Abstract data binding for an interest tag that keeps a relative layout and a text view. Its
 * constructor takes the root view first and the binding component last, and passes zero as the
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemInterestTagBottomSheetBinding extends androidx.databinding.ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final TextView textView;
  public static final int NO_ID;

  public ItemInterestTagBottomSheetBinding(
      View view,
      RelativeLayout rootLayout,
      TextView textView,
      androidx.databinding.DataBindingComponent _bindingComponent
  ) {
    super(_bindingComponent, view, 0);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  static {
    NO_ID = 0;
  }

}
