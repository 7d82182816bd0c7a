/*
 * Holds a heading and a list of Data items, which Gson fills from the JSON keys "heading" and
 * "data".
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WhatHappensNext(
    @field:SerializedName("heading")
    var heading: String = "",
    @field:SerializedName("data")
    var data: ArrayList<Data> = ArrayList<Data>()
) : Serializable
