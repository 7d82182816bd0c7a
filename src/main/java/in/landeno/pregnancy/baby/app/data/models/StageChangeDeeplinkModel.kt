/*
 * Carries a stage and a baby gender as one mutable pair of strings.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class StageChangeDeeplinkModel(
    var stage: String,
    var baby_gender: String
)
