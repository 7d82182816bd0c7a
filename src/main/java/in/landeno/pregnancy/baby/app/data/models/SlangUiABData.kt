/*
 * Mutable holder for an icon, an enabled flag and lists of stages, user ids, languages, screens
 * and platforms, all defaulted.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class SlangUiABData(
    var icon: String? = null,
    var stage: ArrayList<String> = arrayListOf(),
    var userIds: ArrayList<Int> = arrayListOf(),
    var language: ArrayList<String> = arrayListOf(),
    var screens: ArrayList<String> = arrayListOf(),
    var platform: ArrayList<String> = arrayListOf(),
    var enabled: Boolean = false
)
