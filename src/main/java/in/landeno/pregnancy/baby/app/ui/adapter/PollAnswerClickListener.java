/*
 * Passes a tap on a poll answer up to the poll's parent card, which opens the poll detail screen.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.databinding.ListItemFeedPollBinding;
import app.callback2.NotificationDeeplinkHandler;
import community.FeedItemController;

public final class PollAnswerClickListener implements View.OnClickListener { public final  PollAnswersAdapter adapter;@Override
public void onClick(View view)
        {
        PollAnswersAdapter pollAnswersAdapter = adapter;
        // With no parent listener set, the tap does nothing.
        if (pollAnswersAdapter.mOnPollAnswerParentClickListener != null)
        {
        NotificationDeeplinkHandler deeplinkHandler = (NotificationDeeplinkHandler) pollAnswersAdapter.mOnPollAnswerParentClickListener;
        // The parent listener must be a NotificationDeeplinkHandler whose context holds the card
        // controller and whose payload holds the poll binding; other types throw
        // ClassCastException here.
        FeedItemController cardHandler = (FeedItemController) deeplinkHandler.context;ListItemFeedPollBinding binding = (ListItemFeedPollBinding) deeplinkHandler.payload;

        cardHandler.openPollDetail(binding.container.getContext());
        }
        }   public PollAnswerClickListener(PollAnswersAdapter adapter) {         this.adapter = adapter;    }
}
