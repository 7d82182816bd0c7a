/*
 * Wraps the coupon page content in AnimatedContent, so a change of state cross-fades the outgoing
 * content into the incoming. Each frame builds a fresh CouponAnimatedContent from the stored
 * values and invokes it with that frame's target state. leadingContent and trailingContent become
 * its onCopy and content.
 */
package coupon.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CouponListItem(
    private val state: CouponPageState,
    private val couponCode: String,
    private val style: SharedPreferencesUtil,
    private val onRedeem: Callback,
    private val onApply: (String) -> Unit,
    private val leadingContent: IndexedTextConsumer,
    private val trailingContent: IndexedTextConsumer,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "coupon_transition"
        ) { targetState ->
            CouponAnimatedContent(
                couponCode,
                style,
                onRedeem,
                onApply,
                leadingContent,
                trailingContent
            )(this, targetState)
        }
    }
}
