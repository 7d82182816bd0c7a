/*
 * Turns touches on a banner page into a deeplink open, counting moves on the shared adapter so
 * that a drag does not act as a tap.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

// Opens the banner's deeplink when a touch ends without much movement
public final class BannerClickListener implements View.OnTouchListener {
  public final BannerCarouselAdapter adapter;
  public final int position;

  public BannerClickListener(BannerCarouselAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Down events are ignored, so a fresh count relies on the previous gesture's up or cancel
    // having reset it.
    if (event.getAction() != 0) {
      int number = event.getAction();
      BannerCarouselAdapter adapter1 = adapter;
      if (number == 1) {
        // For example, a release after four moves opens the deeplink; after five moves it only
        // resets the count.
        if (adapter1.clickCount <= 4) {
          Context context = adapter1.bannerCard.getContext();
          BannerCarouselAdapter.openBannerDeeplink(adapter1, position, context);
        }

        adapter1.clickCount = 0;
      } else if (event.getAction() == 2) {
        ++adapter1.clickCount;
      } else if (number == 3) {
        adapter1.clickCount = 0;
      }
    }

    return true;
  }
}
