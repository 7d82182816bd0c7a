package eventmodels

/**
 * Posted on the EventBus by the Q&A feed-detail card's third ads-config action
 * (FeedDetailQandAViewHolder). It carries no data.
 */
class ScreenRequest
