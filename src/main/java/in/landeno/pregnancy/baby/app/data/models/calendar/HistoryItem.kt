/*
 * Holds display strings for one history entry. Every field is a non-null mutable property that
 * defaults to an empty string or false, so readers need no null checks.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

class HistoryItem {
    var viewType:String=""
    var heading: String = ""

    var avgPeriodLengthText: String = ""
    var avgPeriodSubLengthtext: String = ""
    var avgCycleLengthText: String = ""
    var avgCycleSubLengthText:String=""
    var completeCycleDate:String=""
    var periodLengthText:String=""
    var periodLastedTillText:String=""
    var periodLastedTillIcon:String=""
    /**
     * Defaults to false; abnormalText and abnormalIcon stay empty unless set.
     */
    var isAbnormal:Boolean=false
    var abnormalText:String=""
    var ovulationItemText: String = ""
    var ovulationItemIcon:String=""
    var abnormalIcon:String=""



}
