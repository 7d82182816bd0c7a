package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializeOptions
import app.meta.SerializedAlias

/**
 * No defaults: both positions must always be supplied at construction.
 */
data class DefaultTrackPosition(
    @field:SerializeOptions
    @field:SerializedAlias("baby_music")
    val baby_music: Int,
    @field:SerializeOptions
    @field:SerializedAlias("pregnancy_music")
    val pregnancy_music: Int
)
