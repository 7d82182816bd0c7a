package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializeOptions
import app.meta.SerializedAlias

/**
 * icon, name and url have no defaults and must be given; selected starts false.
 */
public data class Music(
    var selected: Boolean = false,
    @SerializeOptions
    @SerializedAlias("icon")
    val icon: String,
    @SerializeOptions
    @SerializedAlias("name")
    val name: String,
    @SerializeOptions
    @SerializedAlias("url")
    val url: String
)
