package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout content_p2m_nudge_v2 (tag "layout/content_p2m_nudge_v2_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ContentP2mNudgeV2Binding extends RootOnlyBinding {
    public ContentP2mNudgeV2Binding(View root) {
        super(null, root);
    }

    public ContentP2mNudgeV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
