package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface FeedPollActions {
}
