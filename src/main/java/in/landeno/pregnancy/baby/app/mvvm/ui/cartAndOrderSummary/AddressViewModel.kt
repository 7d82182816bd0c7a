package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

/**
 * Implemented by CartAndOrderSummaryActivity, its only implementer. Nothing calls a member through
 * this type and the activity overrides none beyond its base class, so it declares none.
 */
interface AddressViewModel
