/*
 * Renders one animation frame of the coupon page state: a loading placeholder stack, or the coupon
 * list with this object's stored code, settings and callbacks passed through unchanged to
 * showCouponList. CouponListItem builds it inside AnimatedContent and calls it with each target
 * state.
 */
package coupon.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

class CouponAnimatedContent(
    private val couponCode: String,
    private val style: SharedPreferencesUtil,
    private val onRedeem: Callback,
    private val onApply: (String) -> Unit,
    private val onCopy: IndexedTextConsumer,
    private val content: IndexedTextConsumer,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetState: CouponPageState,
    ) {
        when (targetState) {
            is LoadingState -> {
                Column {
                    // Three LoadingContent rows stand in for the list while the state is loading.
                    repeat(3) {
                        LoadingContent()
                    }
                }
            }

            is CouponSuccess -> {
                // A success state with an empty list draws nothing, leaving this area blank.
                if (targetState.coupons.isNotEmpty()) {
                    showCouponList(
                        coupons = targetState.coupons,
                        couponCode = this.couponCode,
                        style = this.style,
                        onRedeem = this.onRedeem,
                        onApply = this.onApply,
                        onCopy = this.onCopy,
                        content = this.content,
                    )
                }
            }

        }
    }
}
