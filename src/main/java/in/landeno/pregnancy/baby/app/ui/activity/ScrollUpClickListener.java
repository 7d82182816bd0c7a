/*
 * Set by LiveVideoSessionActivity_ViewBinding on ivScrollUp; doClick ignores the view and calls
 * scrollUp() on the activity it was built with.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import binding.ClickListener;

public final class ScrollUpClickListener extends ClickListener {
  public final LiveVideoSessionActivity activity;

  public ScrollUpClickListener(LiveVideoSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.scrollUp();
  }
}
