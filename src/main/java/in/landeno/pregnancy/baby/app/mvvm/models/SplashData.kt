/*
 * One splash entry read by Gson, pairing animation and landing data with weekday, priority, offer
 * and name; id comes from the "_id" key.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class SplashData(
    @SerializedName("animationData") var animationData: AnimationData = AnimationData(),
    @SerializedName("landingData") var landingData: LandingData = LandingData(),
    @SerializedName("weekDay") var weekDay: Int = 0,
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("_id") var id: String = "",
    @SerializedName("offerId") var offerId: Int = -1,
    @SerializedName("name") var name: String = "",
)
