/*
 * Holds two integer positions for Gson; Expose marks both fields for serializers that include only
 * exposed fields.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DefaultTrackPosition(
    @field:Expose
    @field:SerializedName("baby_music")
    val baby_music: Int,
    @field:Expose
    @field:SerializedName("pregnancy_music")
    val pregnancy_music: Int
)
