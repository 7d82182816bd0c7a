/*
 * Draws a 56 dp card row with a back-arrow icon button, a single-line title and an optional
 * clickable subtitle in the accent color. The icon parameter is the button's click action, while
 * onClick fires only from the subtitle text. When subtitle is null, nothing in the row triggers
 * onClick.
 */
package coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment

@Composable
fun CouponCard(
    icon: () -> Unit,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
) {
    Card {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon lambda is the button's action. The arrow drawn is always the same and is
            // not chosen by the caller.
            IconButton(onClick = icon) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                color = Color.Black.copy(alpha = 0.87f),
                fontSize = 16.sp,
                fontFamily = titleFontFamily,
                letterSpacing = 0.01.sp,
                maxLines = 1
            )
            // The subtitle is the only place onClick is wired, so omitting it makes the card's
            // action unreachable.
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .clickable {
                            onClick.invoke()
                        }
                        .padding(horizontal = 8.dp),
                    color = accentColor,
                    fontSize = 16.sp,
                    fontFamily = titleFontFamily,
                    letterSpacing = 0.01.sp
                )
            }
        }
    }
}
