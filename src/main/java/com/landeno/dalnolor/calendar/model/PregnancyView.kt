/*
 * Per-day display state for a pregnancy calendar, where every field is mutable and has a default
 * so an instance can start empty.
 */
package com.landeno.dalnolor.calendar.model

import java.util.Date

/**
 * week defaults to -1, while the flags default to false and selectedDate to null.
 */
data class PregnancyView(
    var isWeekStart: Boolean = false,
    var inWeek: Boolean = false,
    var isWeekEnd: Boolean = false,
    var week: Int = -1,
    var loggedDate: Boolean = false,
    var selectedDate: Date? = null,
    var trimester1: Boolean = false,
    var trimester2: Boolean = false,
    var trimester3: Boolean = false,
    var showWeek: Boolean = false,
    var cycleStart: Boolean = false,
    var cycleEnd: Boolean = false,
    var currentWeek : Boolean = false
)
