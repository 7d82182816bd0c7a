/*
 * Draws one tag label as a small grey chip inside a lazy list item; the list calls it with each
 * item index, which must be within labels.
 */
package app.compose.callbacks2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TagItemContent(
    val variant: Int,
    private val labels: List<String>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val label = labels[index]
        // The first padding adds 8dp of space after the chip, outside its background; the second
        // pads the text inside the rounded 4dp fill of translucent black.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .background(Color(0x0D000000), RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(
                text = label,
                color = Color.Black.copy(alpha = 0.54f),
                fontSize = 12.sp
            )
        }
    }
}
