/*
 * Handles a content-type choice in the story editor: kind 0 shows the fragment's image picker
 * dialog, and any other kind tells the hosting activity to select "video".
 */
package app.editor;

import android.view.View;

import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;

public final class StoryClickListener implements View.OnClickListener
{
    public final int kind;
    public final CreateStoryFragment editor;

    public StoryClickListener(CreateStoryFragment createStoryFragment, int i)
    {
        kind = i;
        editor = createStoryFragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind) {
        // The cast requires the fragment's activity to be a CreateContentStory; any other host
        // throws ClassCastException.
        default:
            ((CreateContentStory)editor.getActivity()).selectType("video");
            return;

        case 0: // '\0'
            editor.showImagePickerDialog();
            return;
        }
    }
}
