/*
 * Base binding that holds a divider view, a title TextView and a nested RecyclerView as final
 * fields, set once in the constructor. The 0 passed to ViewDataBinding is the count of observed
 * local fields, so no field changes are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpComboVariantsOldNewBinding extends ViewDataBinding {
  public static final int ZERO;

  public final RecyclerView sizeNestedRv;

  public final TextView titleTv;

  public final View dividerView;

  static {
    ZERO = 0;
  }

  public ItemPdpComboVariantsOldNewBinding(final View root_, final View dividerView,
      final TextView titleTv, final RecyclerView sizeNestedRv, final DataBindingComponent bindingComponent) {
    super(bindingComponent, root_, 0);
    this.sizeNestedRv = sizeNestedRv;
    this.titleTv = titleTv;
    this.dividerView = dividerView;
  }
}
