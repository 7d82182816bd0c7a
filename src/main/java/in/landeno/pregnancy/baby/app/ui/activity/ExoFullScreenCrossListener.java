/*
 * Calls the full-screen player's clickedCross method on debounced taps, using the screen handed to
 * the constructor.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExoFullScreenCrossListener extends DebouncingOnClickListener {
  public final ExoFullScreen screen;

  public ExoFullScreenCrossListener(final ExoFullScreen target) {
    super();

    this.screen = target;
  }

  @Override
  public final void doClick(View view) {
    screen.clickedCross();
  }
}
