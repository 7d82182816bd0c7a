package listeners;

/**
 * The poll screen that a FeedPollViewHolder reports to, handed over through its
 * setPollListener. Written from that holder, its one caller: it declares a PollListener field
 * and the setter, and calls no member through it, so none is declared.
 */
public interface PollListener {
}
