/*
 * Optional lists of boy and girl names; either may be null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class BabyNames(
    val boy: ArrayList<String>? = null,
    val girl: ArrayList<String>? = null,
)
