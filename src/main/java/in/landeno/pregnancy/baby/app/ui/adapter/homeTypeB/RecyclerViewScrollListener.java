package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

/**
 * The home screen whose scroll state NewHomeCardsAdapter checks. It has no members: the adapter
 * casts the listener back to HomeFragment and reads its isFabShown.
 */
public interface RecyclerViewScrollListener {
}
