/*
 * Forwards taps on the view it is set on to clickedChooseOther of the VideoPreviewActivity given
 * to the constructor, after the base class's debounce check.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChooseOtherListener extends DebouncingOnClickListener
{
    public final VideoPreviewActivity activity;

    public ChooseOtherListener(VideoPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v)
    {
        activity.clickedChooseOther();
    }
}
