/*
 * Holds an icon, text and description that default to empty; icon is fixed, while text and
 * description can be reassigned.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class sizeCallBackItemData(
    val icon: String = "",
    var text: String = "",
    var description: String = "",
) : Serializable
