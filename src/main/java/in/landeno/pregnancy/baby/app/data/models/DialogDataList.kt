/*
 * Wraps a list of DialogDataItems that starts out empty rather than null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

class DialogDataList {
    var items: ArrayList<DialogDataItems> = ArrayList()
}
