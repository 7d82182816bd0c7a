/*
 * One feedback reason that can be selected; an id of -1 means it is unset.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class Feedback {
    var id = -1
    var text = ""

    var isSelected = false
}
