/*
 * Passes debounced taps on its view to eventPostQuestion of the VideoLinkArticleFeedDetailActivity
 * stored at construction; it keeps no state besides that activity reference.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PostQuestionListener extends DebouncingOnClickListener
{
    public final VideoLinkArticleFeedDetailActivity activity;

    public PostQuestionListener(VideoLinkArticleFeedDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v)
    {
        activity.eventPostQuestion();
    }
}
