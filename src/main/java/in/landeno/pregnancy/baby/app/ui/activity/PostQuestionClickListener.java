/*
 * Routes a click to eventPostQuestion() on the LiveVideoSessionActivity given at construction; the
 * clicked view passed to doClick is ignored.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import binding.ClickListener;

public final class PostQuestionClickListener extends ClickListener {
  public final LiveVideoSessionActivity activity;

  public PostQuestionClickListener(LiveVideoSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.eventPostQuestion();
  }
}
