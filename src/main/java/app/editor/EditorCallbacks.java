/*
 * Toolbar and content listener for the story editor; it keeps a reference to the
 * CreateStoryFragment it was built for.
 */
package app.editor;

import app.richtext.ContentListener;
import app.richtext.ToolbarListener;

public final class EditorCallbacks implements ToolbarListener, ContentListener {

    public final CreateStoryFragment editor;

    public EditorCallbacks(CreateStoryFragment createStoryFragment)
    {
        editor = createStoryFragment;
    }


}
