package app.splash

import `in`.landeno.pregnancy.baby.app.mvvm.models.LandingData

/** Static image splash. */
data class ShowImage(
    val url: String,
    val landingData: LandingData?,
) : AppInfoHolder
