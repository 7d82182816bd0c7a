/*
 * Groups DialogData by screen key under one popup entry, and priority stays -1 unless it is set.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.HashMap

class DialogDataItems {
    var priority: Int = -1
    var expiry: String = ""
    var screens: HashMap<String, DialogData> = HashMap()
    var popup_id: String = ""
    var impressionKey: String = ""
}
