/*
 * Serializable record of an item with a selection flag and position; itemId defaults to zero when
 * omitted.
 */
package com.landeno.dalnolor.calendar.model

import java.io.Serializable

data class LogDetail(
    var itemId: Int = 0,
    var title:String,
    var isSelected:Boolean,
    var selectedPosition:Int,
    var icon: String,
    var heading:String,
    var mangoId:String,
) : Serializable
