/*
 * Mutable overlay state with a visibility flag, a tab name and three lists of screen entries,
 * hidden and empty by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.util.ArrayList

data class OverlayData(
    var isOverlayVisible: Boolean = false,
    var tabName: String = "",
    var ttcMainData: ArrayList<ScreenMainData> = ArrayList(),
    var pregMainData: ArrayList<ScreenMainData> = ArrayList(),
    var motherMainData: ArrayList<ScreenMainData> = ArrayList()
)
