/*
 * Calls tvback on the held VideoLinkArticleFeedDetailActivity for each tap its debouncing base
 * class accepts; nothing else is stored or done.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvbackListener extends DebouncingOnClickListener {
    public final VideoLinkArticleFeedDetailActivity activity;

    public TvbackListener(VideoLinkArticleFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.tvback();
    }
}
