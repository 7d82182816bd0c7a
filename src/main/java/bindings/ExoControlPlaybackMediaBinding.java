package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout exo_control_playback_media (tag "layout/exo_control_playback_media_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ExoControlPlaybackMediaBinding extends RootOnlyBinding {
    public ExoControlPlaybackMediaBinding(View root) {
        super(null, root);
    }

    public ExoControlPlaybackMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
