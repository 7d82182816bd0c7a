package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import viewbinding.ClickListener;

/**
 * Forwards a click to ImageGifFeedDetailActivity.clicked; the clicked view is not passed on.
 */
public final class ClickedListener extends ClickListener {
  public final ImageGifFeedDetailActivity activity;

  public ClickedListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.clicked(
      );
  }
}
