/*
 * A coupon-code entry row made of a text field with a placeholder, a clear icon shown only while
 * there is text, and an Apply action that passes the current text to onApply. The text and a focus
 * flag are MutableState objects owned by the caller, which can read or reset them. This composable
 * writes them: typing sets the flag true, and clearing empties the text and sets the flag false.
 * Apply sends the text as it is, including an empty string.
 */
package coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import `in`.landeno.pregnancy.baby.app.R

@Composable
fun CouponInputCard(
    onApply: (String) -> Unit,
    couponText: MutableState<String>, isFocused: MutableState<Boolean>,
) {
    Card {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field and the placeholder share this one base style, so the placeholder sits
            // where typed text will appear. includeFontPadding = false removes the extra font
            // padding that would push the text off the row's vertical center.
            val textStyle = TextStyle(
                fontSize = 18.sp,
                fontFamily = inputFontFamily,
                letterSpacing = 0.01.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
            // weight(1f) gives the field box all the width the clear icon, its spacers and the
            // Apply text do not use.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 24.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // onValueChange marks isFocused true on every edit, not on actual focus changes.
                // Only the clear icon sets it back to false.
                BasicTextField(
                    value = couponText.value,
                    onValueChange = {
                        couponText.value = it
                        isFocused.value = true
                    },
                    textStyle = textStyle.copy(color = Color.Black),
                    singleLine = true,
                    cursorBrush = SolidColor(Color(0xFFEFB800))
                )
                // Placeholder drawn over the empty field
                if (couponText.value.isEmpty()) {
                    Text(
                        text = stringResource(R.string.have_a_coupon_code),
                        style = textStyle.copy(color = Color.Black.copy(alpha = 0.38f))
                    )
                }
            }
            // The icon and its spacers exist only while there is text. The field box therefore
            // shrinks by 60 dp (8 + 20 + 32) as soon as the first character is typed.
            if (couponText.value.isNotEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(`in`.dortarix.merchants.R.drawable.ic_cross),
                    contentDescription = "Clear",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            couponText.value = ""
                            isFocused.value = false
                        },
                    tint = Color.Black.copy(alpha = 0.38f)
                )
                Spacer(modifier = Modifier.width(32.dp))
            }
            Text(
                text = stringResource(R.string.apply),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The current text is passed, empty or not. It stays in the field after
                        // applying.
                        onApply.invoke(couponText.value)
                    }
                    .padding(10.dp),
                color = accentColor,
                fontSize = 14.sp,
                fontFamily = titleFontFamily,
                letterSpacing = 0.01.sp
            )
        }
    }

}
