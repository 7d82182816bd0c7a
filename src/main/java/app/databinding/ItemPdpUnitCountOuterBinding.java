/*
 * Holds the views of the outer unit-count section, namely a card, a linear layout, a nested
 * RecyclerView, a title and a start separator. They are final fields filled once by the
 * constructor from views supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract  class ItemPdpUnitCountOuterBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final View viewSeparationStart;
  public final CardView cardView;
  public final LinearLayout llSizeChartNew;
  public final RecyclerView sizeNestedRv;
  public final TextView titleTv;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemPdpUnitCountOuterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView,
                            LinearLayout llSizeChartNew, RecyclerView sizeNestedRv,
                            TextView titleTv, View viewSeparationStart  ) {
    // Zero observable fields, so ViewDataBinding registers no listeners.
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.llSizeChartNew = llSizeChartNew;
    this.sizeNestedRv = sizeNestedRv;
    this.titleTv = titleTv;
    this.viewSeparationStart = viewSeparationStart;
  }

}
