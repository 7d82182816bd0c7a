/*
 * Holds the three views of the coin card layout as final fields, set once in the constructor, and
 * offers inflate so the data-binding library builds the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemCoinEarningsNewBinding extends ViewDataBinding {
    public static final int bindingCount = 0;
    public final TextView bodyView;
    public final CardView cardView;
    public final TextView titleView;

    /**
     * The two TextViews are stored by position, the first in titleView and the second in bodyView,
     * so swapping them at a call site swaps the fields without any error.
     */
    public ItemCoinEarningsNewBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView2, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.cardView = cardView2;
        this.titleView = textView;
        this.bodyView = textView2;
    }

  /** Inflates item_coin_earnings_new, whose binding (ItemCoinEarningsNewBindingImpl) extends this class. */
  public static ItemCoinEarningsNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_coin_earnings_new, parent, attachToParent);
  }
}
