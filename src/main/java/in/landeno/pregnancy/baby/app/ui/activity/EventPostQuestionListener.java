/*
 * Calls ImageGifFeedDetailActivity.eventPostQuestion for each click delivered by its ClickListener
 * base, without passing the view. The binding sets it on tv_writeaquestion.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import viewbinding.ClickListener;

public final class EventPostQuestionListener extends ClickListener {
  public final ImageGifFeedDetailActivity activity;

  public EventPostQuestionListener(ImageGifFeedDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.eventPostQuestion(
      );
  }
}
