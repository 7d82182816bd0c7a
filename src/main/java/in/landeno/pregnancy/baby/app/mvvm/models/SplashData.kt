package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.SerializedAlias

/**
 * Every property has a default, so a no-argument instance exists; offerId defaults to -1, while
 * the other numbers default to 0.
 */
data class SplashData(
    @SerializedAlias("animationData") var animationData: AnimationData = AnimationData(),
    @SerializedAlias("landingData") var landingData: LandingData = LandingData(),
    @SerializedAlias("weekDay") var weekDay: Int = 0,
    @SerializedAlias("priority") var priority: Int = 0,
    @SerializedAlias("_id") var id: String = "",
    @SerializedAlias("offerId") var offerId: Int = -1,
    @SerializedAlias("name") var name: String = "",
)
