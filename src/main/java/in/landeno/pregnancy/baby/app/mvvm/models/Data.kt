package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.SerializedAlias

import java.io.Serializable

/**
 * Implements Serializable, so it can pass through Java serialization; both fields default empty.
 */
data class Data(
    @SerializedAlias(value = "icon")
    var icon: String = "",

    @SerializedAlias(value = "body")
    var body: String = ""

) : Serializable
