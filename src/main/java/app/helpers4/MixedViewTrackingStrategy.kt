/*
 * Combines an activity strategy and a fragment strategy and forwards register and initialize to
 * both. register calls the two children before super, while initialize calls super first and then
 * the children in the same order. Equality and the hash code depend only on the two children.
 */
package app.helpers4

import android.content.Context
import app.component2.ComponentInjector
import sdk.SdkCore

internal class MixedViewTrackingStrategy(
    activityDetailFragNestedScrollListener: ComponentInjector
) : ViewTrackingStrategy(), TrackingStrategy {

    private val activityStrategy = BadgeImageListener(true, activityDetailFragNestedScrollListener)

    private val fragmentStrategy =
        FragmentViewTrackingStrategy(FormFieldUtils(0), FeedClickListener(0))

    override fun register(context: Context) {
        activityStrategy.register(context)
        fragmentStrategy.register(context)
        super.register(context)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MixedViewTrackingStrategy

        if (activityStrategy != other.activityStrategy) return false
        if (fragmentStrategy != other.fragmentStrategy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityStrategy.hashCode()
        result = 31 * result + fragmentStrategy.hashCode()
        return result
    }

    /**
     * Order: the base class first, then the activity strategy, then the fragment strategy. This is
     * the reverse of register for the super call.
     */
    override fun initialize(sdkCore: SdkCore, context: Context) {
        super.initialize(sdkCore, context)
        activityStrategy.initialize(sdkCore, context)
        fragmentStrategy.initialize(sdkCore, context)
    }
}
