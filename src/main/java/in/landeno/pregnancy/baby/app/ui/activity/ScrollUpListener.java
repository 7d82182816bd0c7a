package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import viewbinding.ClickListener;

/**
 * Forwards a click to ImageGifFeedDetailActivity.scrollUp; the clicked view is not passed on.
 */
public final class ScrollUpListener extends ClickListener {
  public final ImageGifFeedDetailActivity activity;

  public ScrollUpListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.scrollUp(
      );
  }
}
