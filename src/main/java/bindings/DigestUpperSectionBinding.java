package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of a layout included in fragment_digest, which the mapper casts to this type. The tree names
 * neither that layout nor a view of it, so the binding holds only its root.
 */
public class DigestUpperSectionBinding extends RootOnlyBinding {
    public DigestUpperSectionBinding(View root) {
        super(null, root);
    }

    public DigestUpperSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
