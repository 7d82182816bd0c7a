/*
 * Holds lmpDate as plain text, with period length and cycle length as integers.
 */
package com.landeno.dalnolor.calendar.model

data class Period(
    val lmpDate: String,
    val periodLength: Int,
    val periodCycle: Int
)
