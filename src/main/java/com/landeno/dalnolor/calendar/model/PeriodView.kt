/*
 * Per-day display state for a period calendar, with mutable fields so one instance can be filled
 * in step by step.
 */
package com.landeno.dalnolor.calendar.model

import java.util.ArrayList
import java.util.Date

/**
 * All Boolean flags default to false, and both nullable fields default to null.
 */
data class PeriodView(
    var period: Boolean = false,
    var periodExpected: Boolean = false,
    var fertile: Boolean = false,
    var fertileExpected: Boolean = false,
    var ovulation: Boolean = false,
    var ovulationExpected: Boolean = false,
    var logged: Boolean = false,
    var dateSelected: Date? = null,
    var itemLogList: ArrayList<String>? = null,
    var cycleStart: Boolean = false,
    var cycleEnd: Boolean = false
)
