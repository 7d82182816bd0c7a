package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializeOptions
import app.meta.SerializedAlias

/**
 * All four fields are non-null with no defaults, each serialized under its own property name.
 */
data class About(
    @SerializedAlias("title")
    @SerializeOptions
    val title:String,
    @SerializedAlias("description")
    @SerializeOptions
    val description:String,
    @SerializedAlias("image")
    @SerializeOptions
    val image:String,
    @SerializedAlias("infographic")
    @SerializeOptions
    val infographic:String
)
