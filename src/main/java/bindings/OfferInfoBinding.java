package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of a layout included in item_all_available_offers, which the mapper casts to this type. The tree names
 * neither that layout nor a view of it, so the binding holds only its root.
 */
public class OfferInfoBinding extends RootOnlyBinding {
    public OfferInfoBinding(View root) {
        super(null, root);
    }

    public OfferInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
