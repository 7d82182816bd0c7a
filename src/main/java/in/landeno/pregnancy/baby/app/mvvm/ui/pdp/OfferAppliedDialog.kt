package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

/**
 * The offer-applied pop-up under the name NativePdpFragment.onOfferApplied shows it by: the PDP's
 * fragment shows it on its PdpActivityNew host, where CouponSuccessDialogFragment takes its
 * PdpActivityNew branch (the offer_applicable_success texts); the cart shows the same dialog with
 * its offerSuccess data.
 */
typealias OfferAppliedDialog = CouponSuccessDialogFragment
