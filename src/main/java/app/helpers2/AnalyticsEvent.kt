package app.helpers2

/** The reward an ad granted, as handed on for analytics: its amount and type (written from `app.reward.RewardImpl.toAnalyticsEvent`, its one caller). */
class AnalyticsEvent {
    var amount: Int = 0
    var type: String? = null
}
