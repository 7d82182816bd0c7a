/*
 * Holds one loggable entry: a heading and subheading, a deeplink target, an entered value with its
 * unit, and a list of LogDetail period factors. Gson fills id from the JSON key "_id".
 */
package com.landeno.dalnolor.calendar.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields without defaults must be passed to the constructor, and viewType starts as "TOOL_LOGGING"
 * unless given.
 */
data class LogView(
    @SerializedName("_id")
    var id: String = "",

    var heading: String,
    var itemType: String = "",
    var icon: String = "",
    var periodFactors: ArrayList<LogDetail> = ArrayList(),
    var titleDescProp: ArrayList<WhatIsIt>? = null,
    var userType: ArrayList<String>,
    var isSelected: Boolean = false,
    var isMultiSelectable: Boolean,
    var viewType: String = "TOOL_LOGGING",
    var sub_heading: String,
    var deeplink: String,
    var deeplink_value: String,
    var title: String,
    var enteryValue: String,
    var enteryUnit: String,
    var toolType: String
) : Serializable
