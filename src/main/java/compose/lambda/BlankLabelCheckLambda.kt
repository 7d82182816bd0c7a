/*
 * Compose content lambda that renders one context menu item. It takes colors, a Composer and
 * changed flags, reads the label from labelProvider, and throws IllegalStateException when the
 * label is blank or whitespace.
 */
package compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import labels.LabelProvider

class BlankLabelCheckLambda(
    val labelProvider: LabelProvider,
    val enabled: Boolean,
    val action: () -> Unit
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val colors = p1 as CategoryIconListener
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When bits 1–2 (mask 6) carry no change information for colors, the composer is asked
        // directly: 4 means colors changed, 2 means it is the same.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as ComposerImpl).changed(colors)) 4 else 2
        }
        // Drawing is skipped only when the bits under 0x13 equal 18 and the composer allows
        // skipping. For example, an unchanged colors (2) plus bit 16 gives 18.
        if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val s = labelProvider.invoke(composer, 0) as String
            if (s.isBlank()) {
                throw IllegalStateException("Label must not be blank")
            }
            // Shifting left by 6 and masking with 0x380 moves the flags for colors from bits 1–3
            // to bits 7–9, the slot of menuItem's third parameter.
            ContextMenuViews.menuItem(s, enabled, colors, action, composer, (changed shl 6) and 0x380)
        }
        return Unit
    }
}
