/*
 * Each constructor stores its argument in one field and sets the other two to null, so the
 * constructor used decides which activity receives the click. The Butter Knife base class
 * suppresses repeat clicks that arrive while an earlier one is still being handled.
 * ImageGifFeedDetailActivity_ViewBinding builds one with its own activity for the backButton view.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the held activity's clicked (ImageGifFeedDetailActivity,
 * LiveVideoSessionActivity or VideoLinkArticleFeedDetailActivity); the clicked view is not passed on.
 */
public final class ClickedListener extends DebouncingOnClickListener {
  public final ImageGifFeedDetailActivity activity;

  public final LiveVideoSessionActivity liveVideoActivity;

  public final VideoLinkArticleFeedDetailActivity videoLinkActivity;

  public ClickedListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
    this.liveVideoActivity = null;
    this.videoLinkActivity = null;
  }

  public ClickedListener(LiveVideoSessionActivity liveVideoActivity) {
    this.activity = null;
    this.liveVideoActivity = liveVideoActivity;
    this.videoLinkActivity = null;
  }

  public ClickedListener(VideoLinkArticleFeedDetailActivity videoLinkActivity) {
    this.activity = null;
    this.liveVideoActivity = null;
    this.videoLinkActivity = videoLinkActivity;
  }

  @Override
  public final void doClick(View view) {
    // The fields are tested in declaration order. If the chosen constructor was given null, all
    // three fields are null, no branch runs and the click is silently dropped.
    if (activity != null) {
      activity.clicked();
    } else if (liveVideoActivity != null) {
      liveVideoActivity.clicked();
    } else if (videoLinkActivity != null) {
      videoLinkActivity.clicked();
    }
  }
}
