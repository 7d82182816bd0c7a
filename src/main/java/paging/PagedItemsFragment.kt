package paging

/**
 * The following list under the name bogo.ImpressionScrollListener's type 18 casts its host to:
 * the only listener of that type is added by app.dispatch4.CallbackHandler to
 * FollowingFragment.rvFollow, with the fragment as host.
 */
typealias PagedItemsFragment = `in`.landeno.pregnancy.baby.app.ui.fragments.followunfollowview.FollowingFragment
