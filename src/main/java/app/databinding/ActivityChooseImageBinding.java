/*
 * Holds three nested bindings, a PhotoEditorView and a FrameLayout, each set once by the
 * constructor; header, toolsPanel and bottomBar are bindings rather than Views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class ActivityChooseImageBinding extends androidx.databinding.ViewDataBinding {
    public final LayoutLoadingAnimBinding bottomBar;
    public final FrameLayout container;
    public final LayoutCommonToolbarBinding header;
    public final PhotoEditorView photoEditor;
    public final LayoutMemoryPermissionBinding toolsPanel;

    public ActivityChooseImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, LayoutCommonToolbarBinding header, LayoutMemoryPermissionBinding toolsPanel, PhotoEditorView photoEditor, FrameLayout container, LayoutLoadingAnimBinding bottomBar) {
        // 3 is the number of local field slots the base class reserves for observed objects.
        super(bindingComponent, view, 3);
        this.header = header;
        this.toolsPanel = toolsPanel;
        this.photoEditor = photoEditor;
        this.container = container;
        this.bottomBar = bottomBar;
    }
}
