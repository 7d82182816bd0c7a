/*
 * Mutable holder for text, link and icon values, whose cta field can nest another instance.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

class CommonValue {

    var text = ""

    var textHi = ""

    var deeplink =-1

    var deeplinkValue = ""

    var tabName = ""

    var tabNameHi = ""

    var key = ""

    var title = ""

    var body = ""


    var icon = ""

    var cta :CommonValue ?=null

}
