package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_camera_gallery_option (tag "layout/item_camera_gallery_option_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemCameraGalleryOptionBindingImpl extends RootOnlyBinding {
    public ItemCameraGalleryOptionBindingImpl(View root) {
        super(null, root);
    }

    public ItemCameraGalleryOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
