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
