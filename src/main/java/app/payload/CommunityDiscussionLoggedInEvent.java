package app.payload;

/**
 * Bus event posted when a home card sends a logged-in (or non-TTC) user to the community discussions.
 */
public final class CommunityDiscussionLoggedInEvent {
}
