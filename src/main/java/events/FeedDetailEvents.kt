package events

// Bus events of the feed detail screens (OwnArticleFeedDetailActivityNew, ImageGifFeedDetailActivity,
// GeneralActivity). The close and finish events carry nothing; the two answers carry the feed list
// position the detail screen was opened from.

/** Asks the open detail screens that subscribe to it to close. */
class CloseEvent

/** Asks the image/gif detail screen to report its feed position and finish. */
class FinishDetailEvent

/** The detail screen's answer to a CloseEvent: the post at this feed position was removed. */
class PostRemovedEvent(val position: Int)

/** The detail screen's answer to a FinishDetailEvent: the feed position it showed. */
class FeedPositionEvent(val position: Int)
