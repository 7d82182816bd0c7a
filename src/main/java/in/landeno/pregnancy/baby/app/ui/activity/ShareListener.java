package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the held activity's Share (ImageGifFeedDetailActivity or
 * VideoLinkArticleFeedDetailActivity); the clicked view is not passed on.
 */
public final class ShareListener extends DebouncingOnClickListener {
  public final ImageGifFeedDetailActivity activity;

  public final VideoLinkArticleFeedDetailActivity videoLinkActivity;

  public ShareListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
    this.videoLinkActivity = null;
  }

  public ShareListener(VideoLinkArticleFeedDetailActivity videoLinkActivity) {
    this.activity = null;
    this.videoLinkActivity = videoLinkActivity;
  }

  @Override
  public final void doClick(View view) {
    if (activity != null) {
      activity.Share();
    } else if (videoLinkActivity != null) {
      videoLinkActivity.Share();
    }
  }
}
