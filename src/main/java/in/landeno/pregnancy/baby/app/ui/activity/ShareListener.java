package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import viewbinding.ClickListener;

/**
 * Forwards a click to ImageGifFeedDetailActivity.Share; the clicked view is not passed on.
 */
public final class ShareListener extends ClickListener {
  public final ImageGifFeedDetailActivity activity;

  public ShareListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.Share(
      );
  }
}
