/*
 * Forwards taps on its view to clickedCross of the VideoPreviewActivity passed in, with repeated
 * taps filtered by the debouncing base class.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickCrossListener extends DebouncingOnClickListener
{
    public final VideoPreviewActivity activity;

    public ClickCrossListener(VideoPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v)
    {
        activity.clickedCross();
    }
}
