package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of a layout included in the fragment_* layouts of the content-post and feed screens,
 * which the mapper casts to this type. The tree names neither that layout nor a view of it, so the binding holds only its root.
 */
public class TopBarBinding extends RootOnlyBinding {
    public TopBarBinding(View root) {
        super(null, root);
    }

    public TopBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
