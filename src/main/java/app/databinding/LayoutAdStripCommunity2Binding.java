/*
 * Base binding that keeps two TextViews of an ad strip layout in public final fields set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LayoutAdStripCommunity2Binding extends androidx.databinding.ViewDataBinding {
  public final TextView tvFirst;
  public final TextView tvSecond;

  public LayoutAdStripCommunity2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView tvFirst, TextView tvSecond) {
    super(bindingComponent, root, 0);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
