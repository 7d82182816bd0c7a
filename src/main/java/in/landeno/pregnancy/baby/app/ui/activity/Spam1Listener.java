/*
 * Calls eventSpam1 on the VideoLinkArticleFeedDetailActivity it holds for each tap on its view
 * that the debouncing base class lets through.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Spam1Listener extends DebouncingOnClickListener
{
    public final VideoLinkArticleFeedDetailActivity activity;

    public Spam1Listener(VideoLinkArticleFeedDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v)
    {
        activity.eventSpam1();
    }
}
