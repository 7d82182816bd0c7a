/*
 * Names ten constants, in order from ALL to MODERATION, and gives them no behaviour of their own.
 */
package app.feed;

public enum FeedFilter {
    ALL,
    QUESTIONS,
    STORIES,
    VIDEOS,
    POLLS,
    NEW,
    STAGE,
    UN_ANSWERED_QUESTIONS,
    CONTEST,
    MODERATION
}
