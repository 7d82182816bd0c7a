package app.ui.general

/**
 * The profile screen under the name callbacks6.MultiCallbackHandler's type 14 casts its target
 * to: the only callback of that type is built by ProfileClickListener (the "Signin" stage) around
 * its ProfileFragment and handed to LoginGateDialog, which calls it after a sign-in.
 */
typealias FeedListFragment = ProfileFragment
