/*
 * Serializable record of a background int plus title, description, icon and language text.
 */
package com.landeno.dalnolor.calendar.model

import java.io.Serializable

data class LegendDetailsView(
    var backGround: Int,
    var itemTitle: String,
    var itemDescription: String,
    var icon: String,
    var language: String
):Serializable
