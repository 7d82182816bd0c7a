package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout content_p2m_top (tag "layout/content_p2m_top_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ContentP2mTopBinding extends RootOnlyBinding {
    public ContentP2mTopBinding(View root) {
        super(null, root);
    }

    public ContentP2mTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
