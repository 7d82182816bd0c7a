package coupon.ui

/**
 * The coupon view model under the name callbacks6.MultiCallbackHandler's type 3 casts its target
 * to: the only callback of that type is built by CouponSyncContinuation (variant 0) around its
 * DataViewModel, for the fetchCoupon request.
 */
typealias SubmitViewModel = DataViewModel
