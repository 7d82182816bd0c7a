package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import binding.ClickListener;

/**
 * Forwards a click on the back button to the activity's clicked method.
 */
public final class ClickedListener extends ClickListener
{
    public final VideoLinkArticleFeedDetailActivity activity;

    public ClickedListener(VideoLinkArticleFeedDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v)
    {
        activity.clicked();
    }
}
