package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface FeedPollActions {
    // QandAFeedAdapter (the only implementer) overrides it and passes itself to
    // FeedDetailQandAViewHolder as this type.
    void onImageShown();
}
