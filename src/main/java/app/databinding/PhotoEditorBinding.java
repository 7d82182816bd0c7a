package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Holds three nested bindings (header, toolsPanel, bottomBar) beside the plain views. All fields
 * are final and set once.
 */
public abstract class PhotoEditorBinding extends androidx.databinding.ViewDataBinding {
    public final BottomBarBinding bottomBar;
    public final FrameLayout container;
    public final ToolbarLayoutBinding header;
    public final PhotoEditorView photoEditor;
    public final LoadingAnimBinding2 toolsPanel;

    /**
     * The order of the nested bindings differs from the field order: header, toolsPanel, then
     * photoEditor.
     */
    public PhotoEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ToolbarLayoutBinding header, LoadingAnimBinding2 toolsPanel, PhotoEditorView photoEditor, FrameLayout container, BottomBarBinding bottomBar) {
        super(bindingComponent, view, 3);
        this.header = header;
        this.toolsPanel = toolsPanel;
        this.photoEditor = photoEditor;
        this.container = container;
        this.bottomBar = bottomBar;
    }
}
