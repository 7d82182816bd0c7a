/*
 * Bundles splash and animation data with optional landing data as one data-class value, compared
 * field by field.
 */
package app.splash

import `in`.landeno.pregnancy.baby.app.mvvm.models.AnimationData
import `in`.landeno.pregnancy.baby.app.mvvm.models.LandingData
import `in`.landeno.pregnancy.baby.app.mvvm.models.SplashData

data class RemoteAnimation(
    val splashData: SplashData,
    val animationData: AnimationData,
    val landingData: LandingData?
)
