package reactions;

/**
 * The presenter of a poll card, as FeedPollModel keeps it. No member is called through this type.
 */
public interface FeedClickListener {
}
