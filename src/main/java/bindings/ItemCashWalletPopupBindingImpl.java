package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_cash_wallet_popup (tag "layout/item_cash_wallet_popup_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCashWalletPopupBindingImpl extends RootOnlyBinding {
    public ItemCashWalletPopupBindingImpl(View root) {
        super(null, root);
    }

    public ItemCashWalletPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
