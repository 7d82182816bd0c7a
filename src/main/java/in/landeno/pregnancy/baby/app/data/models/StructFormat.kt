/*
 * Holds a main text and a secondary text, both empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class StructFormat {
    var main_text: String = ""
    var secondary_text: String = ""
}
