package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_create_youtube (tag "layout/fragment_create_youtube_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentCreateYoutubeBinding extends RootOnlyBinding {
    public FragmentCreateYoutubeBinding(View root) {
        super(null, root);
    }

    public FragmentCreateYoutubeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
