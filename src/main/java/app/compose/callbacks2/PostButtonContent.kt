/*
 * Draws a 56 dp tall toolbar row with a back icon at the start, the title beside it and a fixed 60
 * by 35 dp primary button at the end. All behaviour comes from the caller: onBackClick and
 * saveDraft handle the clicks, canSave enables the button, and saveDraftAlpha fades it.
 */
package app.compose.callbacks2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PostButtonContent(
    onBackClick: () -> Unit,
    toolbarTitle: String,
    fontFamily: FontFamily,
    saveDraftAlpha: Float,
    saveDraft: () -> Unit,
    canSave: Boolean,
    primaryButtonText: String,
) {
    Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
        IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
        // The title is aligned to the same start edge as the back icon, so the 56 dp start padding
        // is what keeps the text from overlapping the icon.
        Text(
            text = toolbarTitle,
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 56.dp),
            color = Color.Black.copy(alpha = 0.87f),
            fontSize = 16.sp,
            fontFamily = fontFamily,
        )

        // The disabled background is the same colour as the enabled one, so a disabled button
        // looks different only through the saveDraftAlpha the caller passes. Zero content padding
        // lets the label fit inside the small 60 by 35 dp size.
        Button(
            onClick = saveDraft,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 20.dp).width(60.dp).height(35.dp).alpha(saveDraftAlpha),
            enabled = canSave,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFEF4E5E), disabledBackgroundColor = Color(0xFFEF4E5E)),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            content = {
                Text(
                    text = primaryButtonText,
                    fontFamily = fontFamily,
                )
            },
        )
    }
}
