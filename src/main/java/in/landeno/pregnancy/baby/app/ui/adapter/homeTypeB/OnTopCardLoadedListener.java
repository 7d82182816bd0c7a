package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

/**
 * The home screen that NewHomeCardsAdapter tells once its top card has loaded. It has no members:
 * the adapter casts the listener back to HomeFragment and calls attachAdapterIfNeeded() on it.
 */
public interface OnTopCardLoadedListener {
}
