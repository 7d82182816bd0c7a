package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import viewbinding.ClickListener;

/**
 * Forwards a click to ImageGifFeedDetailActivity.scrollDown; the clicked view is not passed on.
 */
public final class ScrollDownListener extends ClickListener {
  public final ImageGifFeedDetailActivity activity;

  public ScrollDownListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.scrollDown(
      );
  }
}
