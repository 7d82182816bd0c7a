package faqs

/**
 * The coupon view model under the name dispatch3.TaskDispatcher's type 1 casts its target to: the
 * only callback of that type is built by coupon.ui.CouponSyncContinuation around its DataViewModel,
 * for the fetchCouponData request (whose success branch reads the response's "applied" flag).
 */
typealias SavedFaqsPageViewModel = coupon.ui.DataViewModel
