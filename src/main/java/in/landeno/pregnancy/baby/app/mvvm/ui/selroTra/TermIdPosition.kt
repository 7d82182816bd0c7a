/*
 * Holds filter and section indexes with the tab name they belong to.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

data class TermIdPosition(
    var filterPosition: Int,
    var sectionPosition: Int,
    var tabName: String
)
