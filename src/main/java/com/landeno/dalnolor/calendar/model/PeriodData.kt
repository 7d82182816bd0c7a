/*
 * Wraps a nullable list of LogView entries, and items stays null until assigned.
 */
package com.landeno.dalnolor.calendar.model

data class PeriodData(
    var items: ArrayList<LogView>? = null
)
