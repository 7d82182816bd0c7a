/*
 * Forwards debounced taps to the web screen's back method, using the screen handed to the
 * constructor and ignoring rapid repeats.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DiscoverWebBackListener extends DebouncingOnClickListener {
  public final DiscoverWebActivity activity;

  public DiscoverWebBackListener(final DiscoverWebActivity target) {
    super();

    this.activity = target;
  }

  @Override
  public final void doClick(View view) {
    activity.back();
  }
}
