package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout content_level_n_stage (tag "layout/content_level_n_stage_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ContentLevelNStageBinding extends RootOnlyBinding {
    public ContentLevelNStageBinding(View root) {
        super(null, root);
    }

    public ContentLevelNStageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
