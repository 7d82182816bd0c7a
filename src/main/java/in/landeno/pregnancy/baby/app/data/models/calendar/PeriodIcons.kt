/*
 * An optional list of icon strings tied to one userDate string.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import java.util.ArrayList

class PeriodIcons {
    var iconList:ArrayList<String>?=null
    var userDate :String=""
}
