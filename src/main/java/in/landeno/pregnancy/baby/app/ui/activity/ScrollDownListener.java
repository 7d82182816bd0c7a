/*
 * Lets both detail activities share one debounced scroll-down handler: the constructor used
 * decides which field is non-null, and doClick dispatches on that field.
 * ImageGifFeedDetailActivity_ViewBinding attaches one to ivScrollDown.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the held activity's scrollDown (ImageGifFeedDetailActivity or
 * VideoLinkArticleFeedDetailActivity); the clicked view is not passed on.
 */
public final class ScrollDownListener extends DebouncingOnClickListener {
  public final ImageGifFeedDetailActivity activity;

  public final VideoLinkArticleFeedDetailActivity videoLinkActivity;

  public ScrollDownListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
    this.videoLinkActivity = null;
  }

  public ScrollDownListener(VideoLinkArticleFeedDetailActivity videoLinkActivity) {
    this.activity = null;
    this.videoLinkActivity = videoLinkActivity;
  }

  @Override
  public final void doClick(View view) {
    // The fields are checked in declaration order. If the listener was built with a null activity,
    // neither branch runs and the click is ignored.
    if (activity != null) {
      activity.scrollDown();
    } else if (videoLinkActivity != null) {
      videoLinkActivity.scrollDown();
    }
  }
}
