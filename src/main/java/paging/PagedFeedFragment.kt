package paging

/**
 * The followers list under the name bogo.ImpressionScrollListener's type 17 casts its host to:
 * the only listener of that type is added by callbacks.ResponseDispatcher to
 * FollowersFragment.rvFollow, with the fragment as host.
 */
typealias PagedFeedFragment = `in`.landeno.pregnancy.baby.app.ui.fragments.followunfollowview.FollowersFragment
