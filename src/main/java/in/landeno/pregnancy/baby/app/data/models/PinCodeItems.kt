/*
 * Holds an item id and pin code that are both -1 until set, plus an empty city and state.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class PinCodeItems {
    var itemId = -1
    var pinCode = -1
    var city: String = ""
    var state: String = ""
}
