/*
 * Plain data pair of two ints: a background and a legend name value.
 */
package com.landeno.dalnolor.calendar.model

data class LegendsView(
    var backGround: Int,
    var legendName:Int
)
