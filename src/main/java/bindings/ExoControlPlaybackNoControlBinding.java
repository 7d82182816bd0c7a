package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout exo_control_playback_no_control (tag "layout/exo_control_playback_no_control_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ExoControlPlaybackNoControlBinding extends RootOnlyBinding {
    public ExoControlPlaybackNoControlBinding(View root) {
        super(null, root);
    }

    public ExoControlPlaybackNoControlBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
