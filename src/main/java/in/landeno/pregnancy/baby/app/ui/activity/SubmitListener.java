/*
 * Sends debounced taps on its view to clickedSubmit of the VideoPreviewActivity supplied at
 * construction; the activity reference is its only state.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitListener extends DebouncingOnClickListener
{
    public final VideoPreviewActivity activity;

    public SubmitListener(VideoPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v)
    {
        activity.clickedSubmit();
    }
}
