package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout layout_price_details_section (tag "layout/layout_price_details_section_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class PriceDetailsSectionBinding extends RootOnlyBinding {
    public PriceDetailsSectionBinding(View root) {
        super(null, root);
    }

    public PriceDetailsSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
