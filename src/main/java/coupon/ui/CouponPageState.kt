package coupon.ui

/**
 * What the coupon page shows: LoadingState while the coupons are fetched, then CouponSuccess
 * with them.
 */
sealed class CouponPageState

object LoadingState : CouponPageState()
