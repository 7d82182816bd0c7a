package `in`.landeno.pregnancy.baby.app.mvvm.models

import app.meta.SerializedAlias
import java.io.Serializable

/**
 * Defaults let this be built with no arguments: empty heading, empty list.
 */
data class WhatHappensNext(
    @field:SerializedAlias("heading")
    var heading: String = "",
    @field:SerializedAlias("data")
    var data: ArrayList<Data> = ArrayList<Data>()
) : Serializable
