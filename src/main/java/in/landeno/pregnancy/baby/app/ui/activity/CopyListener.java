package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import viewbinding.ClickListener;

/**
 * Forwards a click to ImageGifFeedDetailActivity.copy; the clicked view is not passed on.
 */
public final class CopyListener extends ClickListener {
  public final ImageGifFeedDetailActivity activity;

  public CopyListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.copy(
      );
  }
}
