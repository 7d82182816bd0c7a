package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import binding.ClickListener;

/**
 * Forwards each click on its view to clicked on the held activity.
 */
public final class ClickedListener extends ClickListener {
  public final LiveVideoSessionActivity activity;

  public ClickedListener(LiveVideoSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.clicked();
  }
}
