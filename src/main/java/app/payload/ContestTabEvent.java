package app.payload;

/**
 * The EventBus event on which the community screen moves its pager to the contest tab and the contest pager to its second page. It carries nothing.
 */
public class ContestTabEvent {
}
