package app.splash

import `in`.landeno.pregnancy.baby.app.mvvm.models.LandingData

/** Lottie animation splash. */
data class ShowLottie(
    val url: String,
    val landingData: LandingData?
) : AppInfoHolder
