/*
 * Wraps a mutable list of string keys in one replaceable property.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class KeysForSysConfig(
    var keys: ArrayList<String>
)
