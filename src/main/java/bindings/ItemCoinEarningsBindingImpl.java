package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_coin_earnings (tag "layout/item_coin_earnings_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCoinEarningsBindingImpl extends RootOnlyBinding {
    public ItemCoinEarningsBindingImpl(View root) {
        super(null, root);
    }

    public ItemCoinEarningsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
