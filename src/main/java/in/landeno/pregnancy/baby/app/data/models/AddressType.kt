/*
 * A mutable selectable option whose id starts at -1 and whose text starts empty until assigned.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class AddressType {
    var isSelected: Boolean = false
    var id: Int = -1
    var text: String = ""
}
