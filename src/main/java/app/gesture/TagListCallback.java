/*
 * Callback that receives the list of tags the user selected.
 */
package app.gesture;

import java.util.ArrayList;

public interface TagListCallback {
    void onTagsSelected(ArrayList list);
}
