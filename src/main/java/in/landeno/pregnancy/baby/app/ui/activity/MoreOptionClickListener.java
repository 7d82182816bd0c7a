/*
 * Set by LiveVideoSessionActivity_ViewBinding on ivMoreOption; doClick ignores the view and calls
 * onMoreOptionClicked() on its activity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import binding.ClickListener;

public final class MoreOptionClickListener extends ClickListener {
  public final LiveVideoSessionActivity activity;

  public MoreOptionClickListener(LiveVideoSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onMoreOptionClicked();
  }
}
