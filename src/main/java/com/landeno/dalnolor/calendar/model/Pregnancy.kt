package com.landeno.dalnolor.calendar.model

/**
 * Pregnancy data needed for calendar creation
 */
data class Pregnancy(val eddDate: String)
