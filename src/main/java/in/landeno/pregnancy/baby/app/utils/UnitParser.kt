/*
 * Maps unit suffixes to ids, with dip and dp sharing id 1, and holds a pattern that splits strings
 * such as " 12.5 dp " into a number and a unit.
 */
package `in`.landeno.pregnancy.baby.app.utils

import java.util.Collections
import java.util.HashMap
import java.util.regex.Pattern

object UnitParser {
    @JvmField
    val unitIds: Map<String, Int> = Collections.unmodifiableMap(
        HashMap<String, Int>().apply {
            put("px", 0)
            put("dip", 1)
            put("dp", 1)
            put("sp", 2)
            put("pt", 3)
            put("in", 4)
            put("mm", 5)
        }
    )
    val dimensionPattern: Pattern = Pattern.compile("^\\s*(\\d+(\\.\\d+)*)\\s*([a-zA-Z]+)\\s*$")
}
