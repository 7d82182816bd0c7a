/*
 * Delivers three unrelated API results back to their requesters, picking the source class and the
 * view calls by the type given at construction. Type 0 expects a HelpfulFeedbackBinding whose view
 * is a FeedPostView, and type 1 expects a FeedPollPresenter. Any other type expects the
 * CommentStatusHandler that created it with type 2. A mismatched source makes the casts throw
 * ClassCastException.
 */
package app.community;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.FeedPollModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsData;

import app.auth2.ApiCallback;
import app.feed.reactions.AnonymousCommentView;
import app.feed.reactions.FeedPostView;
import app.feed.reactions.PollView;

import feedback.HelpfulFeedbackBinding;

/**
 * ApiCallback dispatching by type.
 * Type 0 = tags loaded for the FeedPostView held by a HelpfulFeedbackBinding
 * Type 1 = poll vote result for a FeedPollPresenter
 * Any other type = anonymous status change for a CommentStatusHandler
 */
public final class TagsPollCallback implements ApiCallback {
    public final Object source;
    public final int type;

    public TagsPollCallback(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (type) {
            case 0:
                APICommonResponse tagsResponse = (APICommonResponse) response;
                HelpfulFeedbackBinding binding = (HelpfulFeedbackBinding) source;
                // Tag data is passed to onTagsLoaded without checking isSuccess(). A null response
                // or an error leaves the view untouched.
                if (tagsResponse != null) {
                    tagsResponse.getMessage();
                    binding.view.getClass();
                    ((FeedPostView) binding.view).onTagsLoaded(
                            (ResponseListTagsData) tagsResponse.getData());
                } else {
                    binding.view.getClass();
                }
                break;
            case 1:
                APICommonResponse pairChatResponse = (APICommonResponse) response;
                FeedPollPresenter feedPollPresenter = (FeedPollPresenter) source;
                FeedPollModel pollModel = feedPollPresenter.pollModel;
                PollView view = feedPollPresenter.view;
                if (pairChatResponse != null) {
                    // The feed is saved and broadcast only when the response is successful and
                    // carries data. Otherwise getPollfailure gets the message, and string
                    // concatenation turns a null message into the text "null".
                    if (pairChatResponse.isSuccess() && pairChatResponse.getData() != null) {
                        pollModel.saveFeedContent((CommonFeedV2) pairChatResponse.getData());
                        pollModel.notifyAppAboutChangedFeed((CommonFeedV2) pairChatResponse.getData());
                        view.getPollSuccess((CommonFeedV2) pairChatResponse.getData());
                    } else {
                        view.getPollfailure("" + pairChatResponse.getMessage());
                    }
                    // eventVoteApiCallEnd runs after either outcome, but not when the response
                    // itself is null. On error it runs before getPollfailure, the reverse of this
                    // order.
                    view.eventVoteApiCallEnd();
                }
                break;
            default:
                APICommonResponse commentResponse = (APICommonResponse) response;
                // The status toggle runs on any success call, including a null or unsuccessful
                // response, since the response is never read here.
                CommentStatusHandler commentStatusHandler = (CommentStatusHandler) source;
                ((AnonymousCommentView) commentStatusHandler.view).ChangeAnonymousStatus();
                break;
        }
    }

    @Override
    public final void onError2(ApiError error) {
        switch (type) {
            case 0:
                HelpfulFeedbackBinding binding = (HelpfulFeedbackBinding) source;
                binding.view.getClass();
                break;
            case 1:
                FeedPollPresenter feedPollPresenter = (FeedPollPresenter) source;
                PollView view = feedPollPresenter.view;
                view.eventVoteApiCallEnd();
                view.getPollfailure(error.getMessage());
                break;
            default:
                // Errors surface only as a toast of the error message.
                CommentStatusHandler commentStatusHandler = (CommentStatusHandler) source;
                ((AnonymousCommentView) commentStatusHandler.view).showToast(error.getMessage());
                break;
        }
    }
}
