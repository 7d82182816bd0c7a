/*
 * Calls ImageGifFeedDetailActivity.eventSpam1 for each click its ClickListener base delivers,
 * ignoring the view. The binding attaches it to spam1.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import viewbinding.ClickListener;

public final class EventSpam1Listener extends ClickListener {
  public final ImageGifFeedDetailActivity activity;

  public EventSpam1Listener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.eventSpam1(
      );
  }
}
