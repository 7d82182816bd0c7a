/*
 * Holds a title, description and heading as one Serializable value.
 */
package com.landeno.dalnolor.calendar.model

import java.io.Serializable

data class WhatIsIt(var title: String, var description: String, var heading: String) : Serializable
