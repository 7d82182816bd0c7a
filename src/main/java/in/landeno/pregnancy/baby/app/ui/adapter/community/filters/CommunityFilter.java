package in.landeno.pregnancy.baby.app.ui.adapter.community.filters;

/**
 * The content filters of the community feeds. The order is the one CommunityFragment.filterName
 * and the feed fragments read by ordinal: ALL 0, FEATURED 1, QUESTIONS 2, STORIES 3, VIDEOS 4,
 * POLLS 5.
 */
public enum CommunityFilter {
    ALL,
    FEATURED,
    QUESTIONS,
    STORIES,
    VIDEOS,
    POLLS
}
