/*
 * Renders a coupon selection screen in Jetpack Compose. It shows a top bar with an optional
 * localized subtitle, a coupon-code input area with an inline validation message, and then either
 * a shimmer placeholder or the coupon cards, depending on uiState.isLoading. showCouponScreen is
 * the entry point: it hands its callbacks unchanged through showCouponList to each showCouponItem.
 * Each card works out its label, color and dimming from the coupon's own flags, the applied and
 * saved codes in AppPreferences, the caller screen name and the current clipboard text. Hindi or
 * English text is chosen from a language preference that is read on every composition.
 */
package coupon.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.mvvm.models.CouponValidData
import `in`.landeno.pregnancy.baby.app.utils.AppUtils
import app.prefs.SharedPreferencesUtil
import app.prefs.AppPreferences
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

/**
 * Medium weight is used for titles, CTA text and the action label, and regular weight for
 * secondary lines.
 */
private val fontMedium = FontFamily(Font(R.font.font_fsaldrin_medium, FontWeight.Medium))
private val fontRegular = FontFamily(Font(R.font.font_fsaldrin_regular, FontWeight.Normal))

/**
 * colorActive marks applicable coupons and CTA text, colorDefault marks applied labels and
 * descriptions, and colorInactive (a translucent black) marks coupons that cannot be used.
 */
private val colorActive = Color(0xFFEF4E5E)
private val colorDefault = Color(0xFF63B0A8)
private val colorSecondary = Color(0xFF4D8BD2)
private val colorBackground = Color(0xFFF6F6F6)
private val colorInactive = Color(0x9E000000)

/**
 * Draws a fixed header and then one showCouponItem per entry, in list order, forwarding every
 * callback unchanged. An empty list draws only the header.
 */
@Composable
fun showCouponList(
    list: List<CouponOrOfferData>,
    previousScreenName: String,
    prefs: SharedPreferencesUtil?,
    onCouponApplied: (CouponOrOfferData, Boolean, String) -> Unit,
    onShowTNC: (CouponOrOfferData) -> Unit,
    onHandleDeeplink: (String, String) -> Unit,
    onFireEvent: (String, String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.available_coupons),
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp),
            color = Color.Black.copy(alpha = 0.38f),
            fontSize = 14.sp,
            fontFamily = fontRegular,
            letterSpacing = 0.02.em
        )
        Column(modifier = Modifier.padding(6.dp)) {
            // The items sit in a plain Column, so every coupon is composed and laid out at once,
            // even though showCouponScreen places this whole list inside a single LazyColumn item.
            list.forEach { data ->
                showCouponItem(
                    data,
                    previousScreenName,
                    prefs,
                    onCouponApplied,
                    onShowTNC,
                    onHandleDeeplink,
                    onFireEvent
                )
            }
        }
    }
}

/**
 * Builds one coupon card. The bottom label and its color come from three inputs: whether the
 * caller is the cart or order summary, whether this coupon counts as applied, and whether its code
 * is on the clipboard.
 */
@Composable
fun showCouponItem(
    data: CouponOrOfferData,
    previousScreenName: String,
    prefs: SharedPreferencesUtil?,
    onCouponApplied: (CouponOrOfferData, Boolean, String) -> Unit,
    onShowTNC: (CouponOrOfferData) -> Unit,
    onHandleDeeplink: (String, String) -> Unit,
    onFireEvent: (String, String) -> Unit
) {
    val context = LocalContext.current
    // Only these two exact screen names switch the card into apply mode, and any other name gives
    // copy-to-clipboard labels.
    val isFromCartOrSummary = previousScreenName == "cart" || previousScreenName == "order_summary"
    // The clipboard is read during composition, so isCopied only changes when this card recomposes
    // for some other reason.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val isHindi = AppUtils.PreferenceHolderInstance.getInstance(context).isHindi()

    // Applied when active, when it is the applied code, or when it is the saved code that was not removed
    val isApplied = data.getActive() ||
            (prefs as AppPreferences).let {
                // The cast is reached only when getActive() is false, so prefs must then be a
                // AppPreferences. The saved code counts only while the removed status
                // is exactly the string "false", not a boolean.
                it.getAppliedCouponCode() == data.getCode() ||
                        (it.getSavedCouponCode() == data.getCode() && it.getCouponRemovedStatus() == "false")
            }

    // Only the first clip item is compared with the coupon code. A missing clip or null text gives
    // false.
    val isCopied = clipboard.primaryClip?.getItemAt(0)?.text?.equals(data.getCode()) == true

    // The branch order sets the priority. A non-empty recharge CTA label beats everything else. In
    // cart or summary, "not applicable" beats "applied": an applied but non-applicable coupon
    // shows text_applicable. Outside cart or summary, a copied code shows text_coupon_copied.
    val buttonText = when {
        !data.getRechargeNowCta()?.getText().isNullOrEmpty() ->
            data.getRechargeNowCta()?.getText().toString()
        isFromCartOrSummary -> {
            when {
                !data.isApplicable() -> stringResource(R.string.text_applicable)
                isApplied -> stringResource(R.string.coupon_applied)
                else -> stringResource(R.string.apply_new)
            }
        }
        isCopied -> {
            stringResource(R.string.text_coupon_copied)
        }
        else -> stringResource(R.string.text_tap_to_copy)
    }

    // Branch order matters. A coupon that cannot be applied but is applied in cart or summary
    // stays colorDefault. Otherwise getCanApply false always gives colorInactive, even when it is
    // applicable. An applied coupon that is not applicable falls through to colorInactive.
    val textColor = when {
        !data.getCanApply() && isApplied && isFromCartOrSummary -> colorDefault
        !data.getCanApply() -> colorInactive
        isApplied && isFromCartOrSummary && data.isApplicable() -> colorDefault
        data.isApplicable() -> colorActive
        else -> colorInactive
    }

    // Dims the label to 38% for non-applicable coupons in cart or summary, and for already-copied
    // codes elsewhere. copy(alpha) replaces the color's alpha rather than scaling it, so
    // colorInactive is drawn at 1f or 0.38f, not at its own alpha.
    val alpha = if (isFromCartOrSummary && !data.isApplicable())
        0.38f
    else if (!isFromCartOrSummary && isCopied)
        0.38f
    else 1f

    val name = data.getName() ?: ""
    // A null description in either language becomes an empty Text instead of being left out.
    val description = (if (isHindi) data.getHindi_meta_description() else data.getMeta_description()) ?: ""
    val notApplicableText = if (isHindi) data.getNot_applicable_text_hi() else data.getNot_applicable_text()

    // Keyed on data, so the date parsing and any Crashlytics report happen once per coupon object,
    // not on every recomposition.
    val messageText = remember(data) { formatValidTill(data) }

    // The strip needs all three conditions: the coupon cannot be applied, is not applicable and
    // has non-empty strip text. That non-empty check is what the !! below relies on.
    val showNotApplicableStrip = !data.getCanApply() && !data.isApplicable() &&
            !data.getNotApplicableStrip()?.getText().isNullOrEmpty()
    // The CTA is hidden whenever a recharge CTA label exists, because that label already takes
    // over buttonText.
    val showCta = !data.getCta()?.getText().isNullOrEmpty() &&
            data.getRechargeNowCta()?.getText().isNullOrEmpty()

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 8.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            if (showNotApplicableStrip) {
                Text(
                    text = data.getNotApplicableStrip()?.getText()!!,
                    color = colorDefault,
                    fontFamily = fontRegular
                )
            }

            Text(
                text = name,
                fontFamily = fontMedium
            )

            Text(
                text = description,
                color = colorDefault,
                fontFamily = fontRegular
            )

            if (messageText.isNotEmpty()) {
                Text(
                    text = messageText,
                    color = colorSecondary,
                    fontFamily = fontRegular
                )
            }

            if (showCta) {
                Text(
                    text = data.getCta()?.getText() ?: "",
                    color = colorActive,
                    fontFamily = fontMedium
                )
            }

            // Null and empty are both treated as absent, so no blank line is drawn.
            if (!notApplicableText.isNullOrEmpty()) {
                Text(
                    text = notApplicableText,
                    color = colorSecondary,
                    fontFamily = fontRegular
                )
            }

            // Always drawn last, using the label, color and alpha worked out above.
            Text(
                text = buttonText,
                color = textColor.copy(alpha = alpha),
                fontFamily = fontMedium
            )
        }
    }
}

// Formats the coupon's end date (or expiry date) for display; empty when missing or unparsable
private fun formatValidTill(data: CouponOrOfferData): String {
    return try {
        // The literal 'Z' is matched as plain text, not as a zone, so the timestamp is read in the
        // device's default time zone. Milliseconds are required: text without ".SSS" fails to
        // parse.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // The literal "th" follows every day number, and '' prints an apostrophe. For example, day
        // 3 of March gives "3th Mar'" followed by the two-digit year.
        val outputFormat = SimpleDateFormat("d'th' MMM''yy", Locale.getDefault())
        // The end date is used only when both start and end dates are non-empty. If the end date
        // is set but the start date is empty, the expire date is used instead.
        val endDate = if (!data.getStart_date().isNullOrEmpty() && !data.getEnd_date().isNullOrEmpty()) {
            data.getEnd_date()!!
        } else {
            data.getExpire_date()
        }
        if (endDate != null && endDate.isNotBlank()) {
            // Unparsable text throws a ParseException, which is caught below, so a malformed date
            // gives an empty string rather than a crash.
            val date = sdf.parse(endDate)!!
            outputFormat.format(date)
        } else ""
    } catch (e: Exception) {
        // Every failure, including a parse error, is reported as a non-fatal exception before the
        // empty string is returned.
        FirebaseCrashlytics.getInstance().recordException(e)
        ""
    }
}

/**
 * Lays out the top bar above a LazyColumn. The input area is always the first item, followed by
 * either the shimmer or the coupon list.
 */
@Composable
fun showCouponScreen(
    uiState: CouponPageState,
    data: CouponValidData?,
    config: JsonObject?,
    previousScreenName: String,
    prefs: SharedPreferencesUtil?,
    onBack: () -> Unit,
    onNeedHelpClick: () -> Unit,
    onCheckCouponValid: (String, CouponValidData?) -> Unit,
    onCouponApplied: (CouponOrOfferData, Boolean, String) -> Unit,
    onShowTNC: (CouponOrOfferData) -> Unit,
    onHandleDeeplink: (String, String) -> Unit,
    onFireEvent: (String, String) -> Unit
) {
    val context = LocalContext.current
    val isHindi = AppUtils.PreferenceHolderInstance.getInstance(context).isHindi()

    // The Gson object is turned into a string and parsed again with org.json to read "title" or
    // "title_hi". optString returns "" for a missing key, and takeIf turns that into null so the
    // top bar leaves out the subtitle. A parse failure or a null config also gives null. The
    // result is recomputed only when config or the language flag changes.
    val metaData = remember(config, isHindi) {
        config?.let {
            try {
                val splashJson = JSONObject(it.toString())
                if (isHindi) splashJson.optString("title_hi") else splashJson.optString("title")
            } catch (e: Exception) {
                null
            }
        }?.takeIf { it.isNotEmpty() }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        showTopBar(
            titleResStr = stringResource(R.string.apply_coupon),
            subTitle = metaData,
            onClickBack = onBack,
            onVPClick = onNeedHelpClick
        )
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                // The lambda sends the current validation result along with the entered code, so
                // the handler can compare against the last check.
                showCouponInput(data) { code -> onCheckCouponValid(code, data) }
            }
            // While loading, the coupon list is not composed at all, so its clipboard and
            // preference reads are skipped.
            if (uiState.isLoading) {
                item { showShimmerLoader() }
            } else {
                item {
                    showCouponList(
                        uiState.couponList,
                        previousScreenName,
                        prefs,
                        onCouponApplied,
                        onShowTNC,
                        onHandleDeeplink,
                        onFireEvent
                    )
                }
            }
        }
    }
}

/**
 * Places the title and the optional subtitle at opposite ends of a row inside a flat white card
 * that is padded below the status bar.
 */
@Composable
fun showTopBar(
    titleResStr: String,
    subTitle: String?,
    onClickBack: () -> Unit,
    onVPClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = titleResStr,
                fontFamily = fontMedium
            )
            if (subTitle != null) {
                Text(
                    text = subTitle,
                    fontFamily = fontRegular
                )
            }
        }
    }
}

/**
 * Shows a single 48dp placeholder bar while coupons load.
 */
@Composable
fun showShimmerLoader() {
    val shimmerColors = listOf(
        Color(0xFFE0E0E0),
        Color(0xFFF5F5F5),
        Color(0xFFE0E0E0)
    )
    val transition = rememberInfiniteTransition()
    // Over 1200 ms the value runs from 0 to 1000 pixels, then restarts at 0, so the highlight
    // jumps back to the left edge on each cycle.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // Horizontal gradient 200px wide that sweeps with the animation
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(translateAnim.value - 200f, 0f),
        end = Offset(translateAnim.value, 0f)
    )

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(brush)
        )
    }
}

/**
 * couponText and isFocused are local remembered state that start as "" and false, and they are
 * reset if this item leaves composition.
 */
@Composable
fun showCouponInput(
    data: CouponValidData?,
    onApply: (String) -> Unit
) {
    var couponText by remember { mutableStateOf("") }
    var isFocused by remember { mutableStateOf(false) }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(10.dp)) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(6.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = couponText,
                    fontFamily = fontRegular
                )
            }
        }

        // The error line needs four things at once: focus, a non-null result, an invalid result
        // and a non-empty message. While isFocused stays false, no message is shown.
        if (isFocused && data != null && !data.getValid() && data.getMessage().isNotEmpty()) {
            Text(
                text = data.getMessage(),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                color = Color(0xFFFF3131),
                fontSize = 12.sp,
                fontFamily = fontRegular,
                letterSpacing = 0.01.em
            )
        }
    }
}
