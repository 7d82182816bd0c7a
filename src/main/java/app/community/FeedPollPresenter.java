/*
 * Holds the service, poll model and view that TagsPollCallback's type 1 branch reads after a poll
 * vote; that branch reads the view as a PollView.
 */
package app.community;

import in.landeno.pregnancy.baby.app.data.models.FeedPollModel;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedPollViewHolder;

import reactions.FeedClickListener;
import app.network2.ApiService;

public final class FeedPollPresenter implements FeedClickListener {

    public ApiService service;
    public FeedPollModel pollModel;
    public FeedPollViewHolder view;
}
