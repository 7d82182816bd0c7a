/*
 * Abstract holder for an offers section that keeps its title text view and nested recycler view in
 * public final fields and passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpAvailableOffersBinding
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView sizeNestedRv;
    public final TextView titleTv;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPdpAvailableOffersBinding(androidx.databinding.DataBindingComponent component, View view, RecyclerView sizeNestedRv, TextView titleTv) {
        super(component, view, 0);
        this.sizeNestedRv = sizeNestedRv;
        this.titleTv = titleTv;
    }
}
