package events

// Bus events of the cart, payment, order and article screens. The type is the message; only
// FreshUserEvent carries a value.

class RatingSubmittedEvent

class RefreshWinnersPageEvent

class RefreshGeneralDataEvent

class RefreshDataEvent

class FinishCartEvent

class ExitTooltipEvent

class ExitInterstitialEvent

class ClickCardEvent

class TooltipEvent

class FreshUserEvent(val isFreshUser: Boolean)

/** The cart screen hears the data refresh under this name (CartAndOrderSummaryActivity.refreshData). */
typealias RefreshData = RefreshDataEvent

/** A product to take out of the cart, heard by the cart screen's BOGO sheet or dialog. */
class RemoveData(val productId: String)
