/*
 * Groups two optional DataItem entries with a list of DataItems that starts empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

class LastOrderData {
    var freshChat: DataItem? = null
    var orderDetails: DataItem? = null
    var items: ArrayList<DataItem> = ArrayList()
}
