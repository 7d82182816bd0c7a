package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_coin_earnings_old_new (tag "layout/item_coin_earnings_old_new_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCoinEarningsOldNewBindingImpl extends RootOnlyBinding {
    public ItemCoinEarningsOldNewBindingImpl(View root) {
        super(null, root);
    }

    public ItemCoinEarningsOldNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
