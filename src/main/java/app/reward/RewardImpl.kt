/*
 * Exposes an amount and a type through the RewardItem interface and copies both into a new
 * AnalyticsEvent.
 */
package app.reward

import app.helpers2.AnalyticsEvent
import com.google.android.gms.ads.rewarded.RewardItem

// variant: kind tag; the no-argument constructor sets 1
class RewardImpl(@JvmField var amount: Int, @JvmField var type: String?, @JvmField val variant: Int) : RewardItem {

    override fun getAmount(): Int {
        return this.amount
    }

    override fun getType(): String {
        // Throws NullPointerException while type is null, as it is after the no-argument
        // constructor.
        return type!!
    }

    constructor() : this(0, null, 1)

    fun toAnalyticsEvent(): AnalyticsEvent {
        val event = AnalyticsEvent()
        event.amount = this.amount
        event.type = this.type
        return event
    }
}
