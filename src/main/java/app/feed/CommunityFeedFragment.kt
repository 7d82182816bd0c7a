package app.feed

/**
 * The community feed tab fragment is FeedFragment (its feed list, adapter, paging state and
 * refresh); the Kotlin screens that hold community tabs name it CommunityFeedFragment.
 */
typealias CommunityFeedFragment = FeedFragment
