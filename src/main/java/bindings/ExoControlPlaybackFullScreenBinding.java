package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout exo_control_playback_full_screen (tag "layout/exo_control_playback_full_screen_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ExoControlPlaybackFullScreenBinding extends RootOnlyBinding {
    public ExoControlPlaybackFullScreenBinding(View root) {
        super(null, root);
    }

    public ExoControlPlaybackFullScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
