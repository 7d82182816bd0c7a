package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout content_profile (tag "layout/content_profile_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ContentProfileBinding extends RootOnlyBinding {
    public ContentProfileBinding(View root) {
        super(null, root);
    }

    public ContentProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
