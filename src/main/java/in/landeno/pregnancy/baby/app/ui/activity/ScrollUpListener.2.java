package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import binding.ClickListener;

/**
 * Forwards a click to the activity's scrollUp and keeps the activity it was given.
 */
public final class ScrollUpListener extends ClickListener
{
    public final VideoLinkArticleFeedDetailActivity activity;

    public ScrollUpListener(VideoLinkArticleFeedDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v)
    {
        activity.scrollUp();
    }
}
