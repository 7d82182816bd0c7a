package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the held activity's scrollUp (ImageGifFeedDetailActivity or
 * VideoLinkArticleFeedDetailActivity); the clicked view is not passed on.
 */
public final class ScrollUpListener extends DebouncingOnClickListener {
  public final ImageGifFeedDetailActivity activity;

  public final VideoLinkArticleFeedDetailActivity videoLinkActivity;

  public ScrollUpListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
    this.videoLinkActivity = null;
  }

  public ScrollUpListener(VideoLinkArticleFeedDetailActivity videoLinkActivity) {
    this.activity = null;
    this.videoLinkActivity = videoLinkActivity;
  }

  @Override
  public final void doClick(View view) {
    if (activity != null) {
      activity.scrollUp();
    } else if (videoLinkActivity != null) {
      videoLinkActivity.scrollUp();
    }
  }
}
