/*
 * Renders one language cell of a grid. It checks change bits to decide whether to build the cell,
 * then passes the language at index, two selection flags and a stored click callback to
 * LanguageScreenKt.languageItem.
 */
package app.language

import `in`.landeno.pregnancy.baby.app.data.models.UserLanguage
import x0.p_2

class LanguageItemContent(
    val LANGUAGES: List<*>,
    val SELECTED_INDEX: Int,
    val ON_SELECT: Function2<*, *, *>
) : v00.g_2 {

    override fun a(itemScopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = itemScopeArg as i0.i_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as x0.l
        val changed = (changedArg as Number).toInt()
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as p_2).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as p_2).d(index)) 32 else 16)
        }
        // 0x93 with result 146 (0x92) means bits 2, 16 and 128 are set and bit 1 is clear. Only
        // then is E() consulted; otherwise the cell is built.
        if ((dirty and 0x93) == 146 && (composer as p_2).E()) {
            composer.V()
        } else {
            val language = LANGUAGES[index] as UserLanguage
            val composerImpl = composer as p_2
            composerImpl.a0(-772378002)
            val selectedIndex = SELECTED_INDEX
            val isSelected = selectedIndex == index
            // With SELECTED_INDEX 2, cell 2 gets true/true and every other cell gets false/true.
            // With -1, every cell gets false/false.
            val hasSelection = selectedIndex >= 0
            composerImpl.a0(-1746271574)
            val onSelect = ON_SELECT
            val invalid = composerImpl.f(onSelect) or composerImpl.h(language) or
                (((dirty and 0x70) xor 0x30) > 32 && composerImpl.d(index) || (dirty and 0x30) == 32)
            // Remembered click callback
            var remembered = composerImpl.P()
            // A new SelectLanguageAction is stored only when one of the checks on onSelect,
            // language or index is true, or when the slot holds x0.k_2.a. Index bits of 32 force
            // it, while 16 leaves index out of the check.
            if (invalid || remembered == x0.k_2.a) {
                remembered = SelectLanguageAction(onSelect, language, index)
                composerImpl.l0(remembered)
            }
            val onClick = remembered as Function0<*>
            composerImpl.q(false)
            LanguageScreenKt.languageItem(language, isSelected, hasSelection, onClick, null, composerImpl, 0)
            composerImpl.q(false)
        }
        return Unit
    }
}
