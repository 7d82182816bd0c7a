package app.splash

import `in`.landeno.pregnancy.baby.app.mvvm.models.LandingData

/** Video splash. */
data class ShowVideo(
    val url: String,
    val landingData: LandingData?
) : AppInfoHolder
