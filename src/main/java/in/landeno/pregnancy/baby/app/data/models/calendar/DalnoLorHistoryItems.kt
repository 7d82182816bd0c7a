/*
 * Mutable holder for a page's two name strings, an optional cta and optional sub-tabs.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import java.util.ArrayList

class DalnoLorHistoryItems{
    var pageName:String=""
    var pageNameHi:String=""
    var cta: CommonValue?=null
    var subTabs: ArrayList<CommonValue>?=null
}
