/*
 * Holds one hint string, which is empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class Hint {
    var hint = ""
}
