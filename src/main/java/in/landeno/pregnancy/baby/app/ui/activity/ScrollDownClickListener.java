/*
 * Attached to ivScrollDown by LiveVideoSessionActivity_ViewBinding; doClick discards the view
 * argument and calls scrollDown() on the stored activity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import binding.ClickListener;

public final class ScrollDownClickListener extends ClickListener {
  public final LiveVideoSessionActivity activity;

  public ScrollDownClickListener(LiveVideoSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.scrollDown();
  }
}
