package app.splash

import `in`.landeno.pregnancy.baby.app.mvvm.models.LandingData

/**
 * Splash content types. Each data class carries the media URL plus
 * optional landing data.
 */
sealed interface AppInfoHolder

/** GIF or WebP splash. */
data class ShowGif(
    val url: String,
    val isWebp: Boolean,
    val landingData: LandingData?
) : AppInfoHolder
