/*
 * Forwards a tap on a poll's options list to the adapter's parent listener, so the whole poll card
 * opens its detail screen.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.databinding.ListItemFeedPollBinding;
import app.callback2.ConfigInitializer;
import community.FeedItemController;

public final class PollOptionsClickListener implements View.OnClickListener {
    public final PollOptionsAdapter adapter;

    public PollOptionsClickListener(PollOptionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // With no parent listener the tap does nothing. The casts expect a ConfigInitializer
        // holding a PollFeedCardHandler and a ListItemFeedPollBinding.
        if (adapter.mOnPollOptionsParentClickListener != null) {
            ConfigInitializer initializer = (ConfigInitializer) adapter.mOnPollOptionsParentClickListener;
            FeedItemController handler = (FeedItemController) initializer.handler;
            ListItemFeedPollBinding binding = (ListItemFeedPollBinding) initializer.binding;
            // The context comes from the card binding's poll view, not from the tapped view passed
            // to onClick.
            handler.openPollDetail(binding.pollView.getContext());
        }

    }
}
