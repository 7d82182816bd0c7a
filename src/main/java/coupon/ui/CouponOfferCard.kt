/*
 * Draws one coupon or offer as a Material3 card, with an optional warning strip on top and then
 * the icon and validity row, title, subtitle, links, action row and an optional constraint
 * message. The caller works out every display flag and string, so this code reads the offer only
 * for its strip, icon, CTA, code, error text and the applicability flags. Taps are routed to the
 * callbacks: a body tap calls onApply with false, the inline CTA link calls onApply with true, the
 * terms link calls onDetails, and the header button passes everything, including context and
 * clipboardManager, to applyCoupon.
 */
package coupon.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData

/**
 * Stateless apart from one remembered interaction source. onCopy, onLearnMore, context and
 * clipboardManager are never called here and only reach applyCoupon. The flags are not checked
 * against each other, so the caller must keep showStrip and showCta consistent with the offer's
 * nullable fields. Recomposing with a different isSelected or buttonAlpha only changes the header
 * button's colour, opacity and whether it can be tapped.
 */
@Composable
@Suppress("LongParameterList")
internal fun CouponOfferCard(
    offer: CouponOrOfferData,
    isApplicable: Boolean,
    isSelected: Boolean,
    dimmed: Boolean,
    selectedColor: Color,
    buttonAlpha: Float,
    showApplyButton: Boolean,
    showStrip: Boolean,
    showCta: Boolean,
    showVerifiedTick: Boolean,
    header: String,
    title: String,
    subtitle: String,
    description: String,
    validTill: String,
    onCopy: (CouponOrOfferData, String, Boolean, Boolean) -> Unit,
    onApply: (CouponOrOfferData, Boolean) -> Unit,
    onLearnMore: (CouponOrOfferData, Boolean) -> Unit,
    onDetails: (CouponOrOfferData) -> Unit,
    context: Context,
    clipboardManager: ClipboardManager,
) {
    Card {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Precondition: when showStrip is true, offer.notApplicableStrip must be non-null,
            // because both the icon and the text use !! and a null would throw during composition.
            if (showStrip) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(stripBackground)
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = offer.notApplicableStrip!!.icon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = offer.notApplicableStrip!!.text,
                        color = stripTextColor,
                        fontSize = 12.sp,
                        fontWeight = titleFontWeight,
                        letterSpacing = 0.02.em,
                        lineHeight = 17.sp
                    )
                }
            }

            // The body can be tapped only when the CTA text has at least one character. A null
            // cta, a null text or an empty text all end in false, for example "" gives length 0
            // and 0 > 0 is false. The false passed to onApply separates this tap from the inline
            // CTA link below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        enabled = offer.cta?.text?.length?.let { it > 0 } ?: false,
                        onClick = {
                            onApply(offer, false)
                        },
                    )
            ) {
                // SpaceBetween keeps the offer icon at the start and the validity label at the
                // end, even when one of them is missing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null or empty icon is replaced by a 32dp-tall spacer, so the row keeps the
                    // same height as when the image is present. The image's height is pinned to
                    // exactly 32dp and its width follows the image.
                    if (offer.icon.isNullOrEmpty().not()) {
                        AsyncImage(
                            model = offer.icon,
                            contentDescription = null,
                            modifier = Modifier.padding(start = 12.dp)
                                .sizeIn(minHeight = 32.dp, maxHeight = 32.dp)
                                .wrapContentWidth(),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        Spacer(modifier = Modifier.height(32.dp))
                    }
                    // An empty validTill hides both the clock and the label. Any other value is
                    // inserted into the valid_till string resource as its format argument.
                    if (validTill.isNotEmpty()) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(top = 1.dp, end = 12.dp)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_clock_grey),
                                contentDescription = null,
                                tint = Color.Unspecified,
                                modifier = Modifier.size(14.dp)
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            Text(
                                stringResource(R.string.valid_till, validTill),
                                fontSize = 12.sp,
                                letterSpacing = 0.01.em,
                                color = Color.Black.copy(alpha = 0.38f)
                            )
                        }
                    }
                }
                // The title and subtitle are always laid out, even when their strings are empty,
                // so they always take up their padding.
                Text(
                    title,
                    modifier = Modifier.padding(end = 20.dp, top = 12.dp, start = 12.dp),
                    fontSize = 16.sp,
                    letterSpacing = 0.01.em,
                    fontWeight = titleFontWeight,
                    color = Color.Black.copy(alpha = 0.87f),
                )
                Text(
                    subtitle,
                    modifier = Modifier.padding(start = 12.dp, end = 20.dp, top = 4.dp),
                    fontWeight = bodyFontWeight,
                    fontSize = 12.sp,
                    letterSpacing = 0.01.em,
                    lineHeight = 15.sp,
                    color = Color.Black.copy(alpha = 0.68f)
                )
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                ) {
                    // Precondition: when showCta is true, offer.cta and its text must be non-null,
                    // or the !! throws. This row sits inside the clickable body, and the inner
                    // clickable takes the tap, so here onApply receives true instead of false.
                    if (showCta) {
                        Row(
                            modifier = Modifier
                                .clickable(
                                    onClick = {
                                        onApply(offer, true)
                                    },
                                )
                                .padding(start = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                offer.cta!!.text!!,
                                fontSize = 12.sp,
                                fontWeight = bodyFontWeight,
                                letterSpacing = 0.01.em,
                                color = ctaTextColor,
                                lineHeight = 17.sp
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_side_blue),
                                contentDescription = null,
                                tint = Color.Unspecified,
                                modifier = Modifier.size(8.dp)
                            )
                        }
                    }
                    // An empty description is skipped completely, with no space left for it.
                    if (description.isNotEmpty()) {
                        Text(
                            description,
                            fontSize = 12.sp,
                            letterSpacing = 0.01.em,
                            color = Color.Black.copy(alpha = 0.48f),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp, start = 12.dp, end = 20.dp, bottom = 4.dp),
                        )
                    }
                    // The terms link is always shown and passes the offer to onDetails. It is the
                    // innermost clickable, so it does not also trigger the body's onApply.
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp, start = 12.dp)
                            .clickable(
                                onClick = {
                                    onDetails(offer)
                                },
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(R.string.view_all_t_amp_c),
                            fontSize = 10.sp,
                            fontWeight = bodyFontWeight,
                            letterSpacing = 0.01.em,
                            color = Color.Black,
                            lineHeight = 13.sp
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        // This reuses the sideways arrow, turned 90 degrees so it points down, and
                        // tints it black, while the CTA arrow keeps its own colours.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_side_blue),
                            contentDescription = null,
                            modifier = Modifier
                                .size(6.dp)
                                .graphicsLayer(rotationZ = 90f),
                            tint = Color.Black
                        )
                    }
                }
                // Action row: the start holds either the CTA label or the boxed coupon code, and a
                // weighted spacer pushes the header button to the end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In apply-button mode, a missing or empty CTA text falls back to a weighted
                    // spacer, so the header button stays at the end either way.
                    if (showApplyButton) {
                        if (offer.cta?.text?.isNotEmpty() == true) {
                            Text(
                                offer.cta!!.text!!,
                                fontSize = 14.sp,
                                fontWeight = bodyFontWeight,
                                letterSpacing = 0.01.em,
                                color = Color(0xFF5794D5),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 14.dp, vertical = 5.dp)
                            )
                        } else {
                            Spacer(Modifier.weight(1f))
                        }
                    } else {
                        // Fade the code when the coupon is not applicable and dimming is on
                        val alpha = if (isApplicable || !dimmed) 1f else 0.26f
                        // Padding is applied, then the border is drawn behind, then inner padding
                        // follows. This draws the outline around the code plus its 14dp and 5dp
                        // inner padding, 16dp in from the start. The fade alpha is applied only to
                        // the Text, so the border keeps full opacity. For example, isApplicable
                        // false with dimmed true gives 0.26, and any other case gives 1.
                        Box(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .drawBehind { drawCouponCodeBorder(offer) }
                                .padding(horizontal = 14.dp, vertical = 5.dp)
                        ) {
                            // A null code is shown as empty text, which leaves only the empty
                            // bordered box.
                            Text(
                                offer.code.orEmpty(),
                                modifier = Modifier.alpha(alpha),
                                fontSize = 14.sp,
                                fontWeight = bodyFontWeight,
                                letterSpacing = 0.01.em,
                                color = graySafe,
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // The interaction source is remembered so it survives recomposition. Together
                    // with indication = null, the header button shows no ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // buttonAlpha fades the whole button whether or not it is enabled. Taps work
                    // only when isSelected and offer.canApply are both true. The padding(10.dp)
                    // comes after clickable, so it enlarges the touch area around the content,
                    // while the outer 6dp end padding is not tappable.
                    Row(
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .alpha(buttonAlpha)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = isSelected && offer.canApply,
                                onClick = {
                                    applyCoupon(offer, context, isApplicable, clipboardManager, onCopy, onApply, onLearnMore)
                                },
                            )
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The green tick needs three things at once: the caller's
                        // showVerifiedTick, the caller's isApplicable and the offer's own
                        // isApplicable flag.
                        if (showVerifiedTick && isApplicable && offer.isApplicable) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_verified_tick_green_small),
                                contentDescription = null,
                                tint = Color.Unspecified,
                                modifier = Modifier
                                    .size(16.dp)
                                    .padding(end = 4.dp)
                            )
                        }
                        // When not selected, the header is drawn in graySafe, the same colour as
                        // the code, which matches the button being unclickable in that state.
                        Text(
                            header,
                            color = if (isSelected) selectedColor else graySafe,
                            fontSize = 14.sp,
                            fontWeight = titleFontWeight,
                            letterSpacing = 0.01.em,
                        )
                    }
                }
                // A non-empty constraint error is shown as a full-width light-grey band at the
                // bottom of the clickable body. The field is read without a null check, and an
                // empty string hides the band.
                if (offer.offerConstraintError.isNotEmpty()) {
                    Text(
                        text = offer.offerConstraintError,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFF5F5F5))
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        fontSize = 12.sp,
                        fontWeight = bodyFontWeight,
                        letterSpacing = 0.01.em,
                        lineHeight = 17.sp,
                        color = Color.DarkGray
                    )
                }
            }
        }
    }
}
