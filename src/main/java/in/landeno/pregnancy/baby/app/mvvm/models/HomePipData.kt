/*
 * Bundles one AnimationData with one LandingData, each defaulting to a fresh instance.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class HomePipData(

    var animationData: AnimationData = AnimationData(),
    var landingData: LandingData = LandingData()

)
