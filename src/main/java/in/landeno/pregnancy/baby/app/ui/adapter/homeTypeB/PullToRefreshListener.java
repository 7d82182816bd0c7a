package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

/**
 * The home screen NewHomeCardsAdapter refreshes when the cards are reloaded offline. It has no
 * members: the adapter casts the listener back to HomeFragment.
 */
public interface PullToRefreshListener {
}
