/*
 * Draws one language card: an outer box containing a row with BACKGROUND_COLOR behind it. The row
 * holds a weighted column with the native and English names, followed by the language symbol. When
 * SELECTED is true, a border box is added over the whole card. Each of the three layout nodes runs
 * the same setup sequence of composer calls, and each e0 is matched by a later q(true) in reverse
 * order: column, row, then outer box.
 */
package app.language

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.VerticalAlignElement
import g0.u
import g0.x0_2
import `in`.landeno.pregnancy.baby.app.data.models.UserLanguage
import graphics.j0_2
import graphics.p0_2
import s0.l2_2
import x0.p_2
import x0.w_2

class LanguageSelectionContent(
    val BACKGROUND_COLOR: Long,
    val SELECTED: Boolean,
    val LANGUAGE: UserLanguage
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as x0.l
        // For p2 = 6 the low two bits are 2, so E() decides whether the card is built. Any other
        // low bits build it directly.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).E()) {
            composer.V()
        } else {
            // Outer box
            val boxPolicy = g0.n_2.e(j1.c_2.a, false)
            val boxKeyHash = w_2.n(composer)
            val composerImpl = composer as p_2
            val boxLocals = composerImpl.l()
            val modifier = j1.n_2.a
            val boxModifier = j1.a_2.c(modifier, composer)
            val constructor = h2.i_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = h2.i_2.f
            w_2.w(boxPolicy, setMeasurePolicy, composer)
            val setLocals = h2.i_2.e
            w_2.w(boxLocals, setLocals, composer)
            val setKeyHash = h2.i_2.i
            // y9.e_2.m runs only when S is set or when the value read by P() differs from the
            // hash; the row and column repeat this check.
            if (composerImpl.S || composerImpl.P() != boxKeyHash) {
                y9.e_2.m(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = h2.i_2.c
            w_2.w(boxModifier, setModifier, composer)

            // Row with background and padding
            val fullWidth = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
            val rectangle = j0_2.a
            val withBackground = androidx.compose.foundation.a_2.b(fullWidth, BACKGROUND_COLOR, rectangle)
            // horizontal is passed twice and vertical once. vertical (8f) is also reused for the
            // border shape, so changing it affects both.
            val horizontal = 10f
            val vertical = 8f
            val rowModifier = androidx.compose.foundation.layout.c_2.j(withBackground, horizontal, vertical, horizontal, 4)
            val rowPolicy = x0_2.a(g0.i_2.d, j1.c_2.j, composer, 6)
            val rowKeyHash = w_2.n(composer)
            val rowLocals = composerImpl.l()
            val rowMaterialized = j1.a_2.c(rowModifier, composer)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            w_2.w(rowPolicy, setMeasurePolicy, composer)
            w_2.w(rowLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.P() != rowKeyHash) {
                y9.e_2.m(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            w_2.w(rowMaterialized, setModifier, composer)

            // Column with the language names
            val columnModifier = com.google.protobuf.StaticHelpers.weightInRow()
            val columnPolicy = u.a(g0.i_2.b, j1.c_2.l, composer, 0)
            val columnKeyHash = w_2.n(composer)
            val columnLocals = composerImpl.l()
            val columnMaterialized = j1.a_2.c(columnModifier, composer)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            w_2.w(columnPolicy, setMeasurePolicy, composer)
            w_2.w(columnLocals, setLocals, composer)
            if (composerImpl.S || composerImpl.P() != columnKeyHash) {
                y9.e_2.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            w_2.w(columnMaterialized, setModifier, composer)
            // The native name gets titleFont at F(16); the English name gets subtitleColor at
            // F(13) with a null font.
            val language = LANGUAGE.language
            val titleFont = LanguageScreenKt.titleFont
            l2_2.b(language, null, LanguageScreenKt.titleColor, g20.l.F(16), null, titleFont, 0L, null, g20.l.F(23), 0, false, 0, 0, null, composer,
                1576320, 6, 129970)
            l2_2.b(LANGUAGE.language_english, null, LanguageScreenKt.subtitleColor, g20.l.F(13), null, null, 0L, null, g20.l.F(24), 0, false, 0,
                0, null, composer, 3456, 6, 130034)
            // Matches the column's e0, so the symbol is emitted inside the row after the column.
            composerImpl.q(true)

            // Language symbol
            val languageSymbol = LANGUAGE.languageSymbol
            val symbolFont = LanguageScreenKt.symbolFont
            val symbolColor = LanguageScreenKt.symbolColor
            val symbolSize = g20.l.F(36)
            val element = VerticalAlignElement()
            // f4 (2f) is both the symbol's c_2.k argument and the border width.
            val f4 = 2f
            l2_2.b(languageSymbol, androidx.compose.foundation.layout.c_2.k(element, 0.0f, f4, 0.0f, 0.0f, 13), symbolColor, symbolSize,
                null, symbolFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 1576320, 0, 130992)
            composerImpl.q(true)

            // Border shown for the selected language
            composerImpl.a0(-1743335448)
            if (SELECTED) {
                // matchParentSize sizes the border box to the outer box, so the border frames the
                // whole card, including the background row.
                val borderTarget = androidx.compose.foundation.layout.a_2.a.matchParentSize(modifier)
                val borderColor = LanguageScreenKt.selectedBorderColor
                val shape = m0.e_2.a(vertical)
                val brush = p0_2(borderColor)
                g0.n_2.a(borderTarget.then(BorderModifierNodeElement(f4, brush, shape)), composer, 0)
            }
            composerImpl.q(false)
            // Closes the outer box opened by the first e0.
            composerImpl.q(true)
        }
        return Unit
    }
}
