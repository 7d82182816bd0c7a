/*
 * Draws a creation menu: a close icon above a white card with rounded top corners, a header, a
 * short divider and up to three tappable rows. FabMenu lays out the card and passes each callback
 * straight to one FabMenuItem, which draws an icon, a title and a description in a clickable row.
 * The icons come from FabMenuIcons. The fonts and colours declared at the top of this file are
 * shared by both composables, and contestIconBackground is also read by FabMenuIcons. The menu
 * keeps no state of its own, so the caller decides what is visible and what each tap does.
 */
package app.language

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.material.ripple
import `in`.dortarix.merchants.R as MerchantR
import `in`.landeno.pregnancy.baby.app.R

/**
 * Built once at top level, so every header and row title reuses the same FontFamily instance.
 */
val montserratSemiBold = FontFamily(
    Font(R.font.font_montserrat_semibold)
)

val fsaldrinRegular = FontFamily(
    Font(R.font.font_fsaldrin_regular)
)

/**
 * Every Text here uses this style, so platform font padding stays on and each line is taller than
 * the bare glyphs.
 */
val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
val titleColor = Color(0xFF242424)
val scrimColor = Color(0x29000000)
val descriptionColor = Color(0xB3000000)
val rippleColor = Color(0xFFFFF9D9)
val contestIconBackground = Color(0xFF43A72C)
private val accentColor = Color(0xFF529ECD)

/**
 * Tapping a row only calls its callback, and the menu does not close itself. The caller must call
 * onDismiss or hide it if that is wanted.
 */
@Composable
fun FabMenu(
    showJoinContest: Boolean,
    hideCreateStory: Boolean,
    onDismiss: () -> Unit,
    onAskAnything: () -> Unit,
    onCreateStory: () -> Unit,
    onJoinContest: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 4.dp)
                .zIndex(0f)
        ) {
            // The click is added after the 6dp padding inside a 28dp size, so only the inner 16dp
            // square reacts to taps. Because indication is null, no ripple shows on the close
            // icon.
            Image(
                painter = painterResource(MerchantR.drawable.cross),
                contentDescription = "Dismiss",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(28.dp)
                    .padding(6.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss
                    )
            )
        }
        // Clipping comes before background so the white fill follows the 16dp top corners. The
        // bottom corners stay square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                .background(color = Color.White)
        ) {
            Text(
                text = stringResource(R.string.text_create),
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 24.dp, bottom = 12.dp),
                color = titleColor,
                fontSize =22.sp,
                fontFamily = montserratSemiBold,
                style = textStyle,
            )
            // Short divider under the header
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .width(152.dp)
                    .height(1.dp)
                    .background(color = scrimColor)
            )
            // The 16dp bottom padding sits below the last visible row, whichever row that is.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(bottom = 16.dp)
            ) {
                // This outer padding sits outside the row's click area, so 16dp above the first
                // row cannot be tapped.
                FabMenuItem(
                    modifier = Modifier.padding(top = 16.dp),
                    icon = FabMenuIcons.askAnythingIcon,
                    iconEndPadding = 20f,
                    title = stringResource(R.string.fab_menu_ask_anything),
                    description = stringResource(R.string.text_ask_or_discuss),
                    descriptionTopPadding = 4f,
                    onClick = onAskAnything
                )
                // The 20dp inset matches the rows' horizontal padding. This divider is drawn even
                // when both rows below it are hidden.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(1.dp)
                        .background(color = scrimColor)
                )
                // The rows are nested, so the contest row needs both flags. For example,
                // showJoinContest = true with hideCreateStory = true shows only the Ask Anything
                // row.
                if (!hideCreateStory) {
                    FabMenuItem(
                        icon = FabMenuIcons.createStoryIcon,
                        iconEndPadding = 20f,
                        title = stringResource(R.string.fab_menu_create_a_post),
                        description = stringResource(R.string.text_share_your_experience),
                        descriptionTopPadding = 4f,
                        onClick = onCreateStory
                    )
                    if (showJoinContest) {
                        // This row uses 16 instead of 20 for the gap after the icon and 6 instead
                        // of 4 above the description. Both values become dp in FabMenuItem.
                        FabMenuItem(
                            icon = FabMenuIcons.joinContestIcon,
                            iconEndPadding = 16f,
                            title = stringResource(R.string.fab_menu_participate_in_contest),
                            description = stringResource(R.string.text_participate_in_contest),
                            descriptionTopPadding = 6f,
                            onClick = onJoinContest
                        )
                    }
                }
            }
        }
    }
}

/**
 * The caller's modifier comes before clickable and the row padding, so anything it adds sits
 * outside the tappable, rippled area.
 */
@Composable
fun FabMenuItem(
    icon: @Composable () -> Unit,
    iconEndPadding: Float,
    title: String,
    description: String,
    descriptionTopPadding: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row, padding included, is one click target with a rippleColor ripple. Each row
    // remembers its own interaction source.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = rippleColor),
                onClick = onClick
            )
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Float parameters are turned into dp here, so passing 20f gives a 20dp gap between
        // the icon and the text column.
        Box(modifier = Modifier.padding(end = iconEndPadding.dp)) { icon() }
        Column {
            Text(
                text = title,
                color = Color.Black.copy(alpha = 0.87f),
                fontSize = 16.sp,
                fontFamily = montserratSemiBold,
                style = textStyle
            )
            Text(
                text = description,
                modifier = Modifier.padding(top = descriptionTopPadding.dp),
                color = descriptionColor,
                fontSize = 13.sp,
                fontFamily = fsaldrinRegular,
                style = textStyle
            )
        }
    }
}
