package `in`.landeno.pregnancy.baby.app.ui.adapter.general

/**
 * The listener type BogoFilterAdapter keeps for its host; BogoFilterBottomSheet implements it. It
 * declares no members: the adapter casts the listener to BogoFilterBottomSheet before each call.
 */
interface GeneralItemMarker
