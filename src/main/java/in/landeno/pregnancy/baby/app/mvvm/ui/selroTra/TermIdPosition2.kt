/*
 * Holds mutable filter and section positions with a tab name; toString labels itself
 * TermIdPosition.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

data class TermIdPosition2(
	var filterPosition: Int,
	var sectionPosition: Int,
	var tabName: String,
) {
	override fun toString(): String =
		"TermIdPosition(filterPosition=$filterPosition, sectionPosition=$sectionPosition, tabName=$tabName)"
}
