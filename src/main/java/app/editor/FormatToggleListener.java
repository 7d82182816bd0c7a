/*
 * Routes a checked-state change from one of the story editor's format toggles to the matching
 * contentEditor call, logging the format name to the analytics tracker first. The kind given at
 * construction picks the action: 0 left, 1 center and 2 right alignment, 3 bold, 4 italics, 5
 * bullets, and anything else numbering.
 */
package app.editor;

import android.widget.CompoundButton;

import app.analytics.AnalyticsTracker;

public final class FormatToggleListener implements CompoundButton.OnCheckedChangeListener
{

    public final int kind;

    public final CreateStoryFragment editor;

    public FormatToggleListener(CreateStoryFragment createStoryFragment, int i)
    {
        kind = i;
        editor = createStoryFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The alignment cases act only when the button becomes checked, so unchecking one
        // alignment does nothing. Bold, italics, bullets and numbers call their setter on every
        // change, checked or unchecked.
        switch(kind) {
        case 0: // '\0'
            if(flag)
            {
                ((AnalyticsTracker)editor.analyticsTracker).trackStoryFormat("align_left");
                editor.binding.contentEditor.setAlignLeft();
            }
            return;

        // Any kind outside 0 to 5, for example 6 or -1, lands here and applies numbered-list
        // formatting.
        default:
            ((AnalyticsTracker)editor.analyticsTracker).trackStoryFormat("123");
            editor.binding.contentEditor.setNumbers();
            return;

        case 5: // '\005'
            ((AnalyticsTracker)editor.analyticsTracker).trackStoryFormat("bullet");
            editor.binding.contentEditor.setBullets();
            return;

        case 4: // '\004'
            ((AnalyticsTracker)editor.analyticsTracker).trackStoryFormat("italics");
            editor.binding.contentEditor.setItalic();
            return;

        case 3: // '\003'
            ((AnalyticsTracker)editor.analyticsTracker).trackStoryFormat("bold");
            editor.binding.contentEditor.setBold();
            return;

        case 2: // '\002'
            if(flag)
            {
                ((AnalyticsTracker)editor.analyticsTracker).trackStoryFormat("align_right");
                editor.binding.contentEditor.setAlignRight();
            }
            return;

        case 1: // '\001'
            // Kind 1 breaks out to the center-alignment code below the switch instead of handling
            // it inline.
            break;
        }
        if(flag)
        {
            ((AnalyticsTracker)editor.analyticsTracker).trackStoryFormat("align_center");
            editor.binding.contentEditor.setAlignCenter();
        }
    }
}
