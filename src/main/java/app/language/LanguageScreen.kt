/*
 * Draws a language-picking screen in Compose: a cream header, a curved divider image, a two-column
 * grid of coloured language cards, an optional login link, and a dimming overlay while an update
 * runs. SelectLanguageScreen holds no selection state of its own. It reads languages,
 * selectedLanguageId and isUpdating from uiState and reports taps only through its callbacks.
 * LanguageList turns each UserLanguage into a languageItem and passes the tapped card's id and
 * code upward. The highlight comes from comparing ids, so a tap shows as selected only after the
 * caller updates uiState.
 */
package app.language

import android.util.Log
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landeno.dalnolor.R
import `in`.landeno.pregnancy.baby.app.R as AppR
import `in`.landeno.pregnancy.baby.app.data.models.UserLanguage

// ==================== Typography ====================
val montserratMedium = FontFamily(Font(R.font.montserrat_medium))
val montserratRegular = FontFamily(Font(R.font.montserrat_regular))
val fsaldrinMedium = FontFamily(Font(R.font.fsaldrin_medium))
val poppinsMedium = FontFamily(Font(AppR.font.font_poppins_medium))

// ==================== Colors ====================
val backgroundColor = Color(0xFFFFF2D0)
val textHeading = Color(0xFF535353)
/**
 * Same RGB as textHeading but with 0x80 alpha, roughly 50% opacity.
 */
val textSubHeading = Color(0x80535353)
val accentRed = Color(0xFFEF4E5E)
/**
 * Alpha 0x17 is 23/255, about 9% black.
 */
val black09 = Color(0x17000000)
/**
 * Alpha 0x99 is 153/255, about 60% opacity of the heading grey.
 */
val textBody = Color(0x99535353)

// Card colors per language code
val languageColorMap = mapOf(
    "en" to Color(0xFFF8A29F),
    "hi" to Color(0xFFC3ACE5),
    "bn" to Color(0xFFEABF95),
    "te" to Color(0xFF9AD9D1),
    "ta" to Color(0xFFAABDE2),
    "kn" to Color(0xFFF1CD89),
    "ml" to Color(0xFFD7E9A3)
)

// ==================== Login Prompt ====================
@Composable
fun loginPrompt(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The Box spans the full width only to centre the Row; taps register on the Row alone, not on
    // the empty space beside it.
    Box(
        modifier = modifier.fillMaxWidth(1f).padding(bottom = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // clickable comes before padding, so the 4dp/8dp padding is part of the tap target around
        // the text and arrow.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            androidx.compose.material.Text(
                text = "Old user? Login here",
                color = textSubHeading,
                fontFamily = fsaldrinMedium,
                fontSize = 13.sp
            )

            Spacer(modifier = Modifier.width(6.dp))

            // The arrow is decorative (null description) and is tinted with the app's primary
            // colour, so the drawable's own colour is ignored.
            Image(
                painter = painterResource(AppR.drawable.next_onboarding),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(AppR.color.colorPrimary))
            )
        }
    }
}

// ==================== Individual Language Chip ====================
@Composable
fun languageItem(
    language: UserLanguage,
    isSelected: Boolean,
    shouldAnimate: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unselected cards fade out when shouldAnimate is set
    val cardAlpha by animateFloatAsState(
        targetValue = if (shouldAnimate && !isSelected) 0.3f else 1f,
        animationSpec = tween(200),
        label = "cardAlpha"
    )

    // Any language_code missing from languageColorMap gets a light grey card instead of failing.
    val baseColor = languageColorMap[language.language_code] ?: Color.LightGray

    // padding is applied before alpha and clickable, so the 6dp/8dp margin is neither faded nor
    // tappable, and the ripple stays inside the card.
    Card(
        modifier = modifier
            .padding(6.dp, 8.dp)
            .alpha(cardAlpha)
            .clickable(
                interactionSource = remember {
                    // Remembered so the same interaction source survives recomposition and the
                    // ripple state is not reset.
                    MutableInteractionSource()
                },
                indication = rememberRipple(),
                onClick = onClick
            ),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp
    ) {
        // The colour fill sits on the Row rather than the Card, and fillMaxWidth makes it cover
        // the whole card width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(baseColor)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // size(20) comes before the 4dp top padding, so the shadow and square fill only the
            // lower 20×16dp of the slot. The fill switches between white and textHeading at once,
            // without animation.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .padding(top = 4.dp)
                    .then(Modifier.shadow(elevation = 1.dp, spotColor = Color(0x40000000), shape = RoundedCornerShape(3.dp)))
                    .background(
                        color = if (isSelected) textHeading else Color.White,
                        shape = RoundedCornerShape(3.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The white inner mark scales up from zero and fades in over 200ms when selected,
                // and reverses on deselection. This is the only animated part of the checkbox.
                androidx.compose.animation.AnimatedVisibility(
                    visible = isSelected,
                    enter = fadeIn(tween(durationMillis = 200)) + scaleIn(initialScale = 0.0f),
                    exit = fadeOut(tween(durationMillis = 200)) + scaleOut(targetScale = 0.0f, animationSpec = tween(200))
                ) {
                    Box(
                        modifier = Modifier.size(10.dp).background(Color.White, shape = RoundedCornerShape(2.dp))
                    )
                }
            }
            // fillMaxWidth here takes whatever row width remains after the 20dp checkbox.
            Column(
                modifier = Modifier.fillMaxWidth().padding(10.dp)
            ) {
                // The name is shown in two lines: language_name in 14sp, then name_in_language
                // below in a larger 18sp font.
                androidx.compose.material.Text(
                    modifier = Modifier.fillMaxWidth().padding(2.dp),
                    text = language.language_name,
                    color = Color.Black,
                    fontFamily = montserratMedium,
                    fontSize = 14.sp
                )
                androidx.compose.material.Text(
                    modifier = Modifier.fillMaxWidth().padding(2.dp),
                    text = language.name_in_language,
                    color = Color.Black,
                    fontFamily = fsaldrinMedium,
                    fontSize = 18.sp
                )
            }
        }
    }
}

// ==================== Language List ====================
@Composable
fun LanguageList(
    languages: List<UserLanguage>,
    selectedLanguageId: Int,
    onLanguageSelected: (Int, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Two fixed columns with scrolling turned off, so only the rows that fit in the space the
    // parent gives are reachable. Each item's width is half the grid width minus the 8dp content
    // padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        userScrollEnabled = false
    ) {
        // shouldAnimate is always true here. An unselected card is drawn at 0.3 alpha, so if
        // selectedLanguageId matches no language, every card appears faded. The click passes both
        // id and code, but selection is matched by id alone.
        items(languages) { language ->
            languageItem(
                language = language,
                isSelected = language.language_id == selectedLanguageId,
                shouldAnimate = true,
                onClick = { onLanguageSelected(language.language_id, language.language_code) }
            )
        }
    }
}

// ==================== Header Section ====================
@Composable
fun LanguageHeader(modifier: Modifier) {
    // The cream background comes after the caller's modifier, which carries the status-bar
    // padding, so the fill begins below the status bar. The parent column in SelectLanguageScreen
    // paints that strip cream as well.
    Column(
        modifier = modifier.fillMaxWidth().background(color = backgroundColor).padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Main title
        Text(
            text = stringResource(AppR.string.language_selector_string_title),
            fontFamily = montserratMedium,
            fontSize = 32.sp,
            lineHeight = 36.sp,
            color = textHeading,
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp)
        )

        // Subtitle
        Spacer(modifier = Modifier.height(12.dp))

        // Its 36dp bottom padding plus the column's 8dp gives a 44dp gap before the curve image.
        Text(
            text = stringResource(AppR.string.subheading_language_screen),
            fontFamily = montserratRegular,
            color = textSubHeading,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 36.dp)
        )
    }
}

/**
 * Fills whatever Box it is placed in and blocks interaction beneath it. It covers other content
 * only when it is composed after that content in the same parent.
 */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.5f))
            // Consumes touches so the screen below can't be used while updating
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        androidx.compose.material.CircularProgressIndicator(
            color = colorResource(AppR.color.colorPrimary)
        )
    }
}

// ==================== Main Screen Content ====================
@Composable
fun SelectLanguageScreen(
    uiState: SelectLanguageUiState,
    showBackground: Boolean,
    showPagerIndicator: Boolean,
    onLanguageSelected: (Int, String) -> Unit,
    onNextClicked: () -> Unit,
    onAlreadyHaveAccountClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Runs on every recomposition of this screen, not just once.
    Log.d("language", "SelectLanguageScreen: $showPagerIndicator")
    // Add subtle animation when component loads
    val isVisible = remember { mutableStateOf(false) }

    // The Unit key makes this run once when the screen enters composition. The first frame is
    // composed with isVisible false, so both animations below actually run from their start values
    // instead of jumping to the end.
    LaunchedEffect(key1 = Unit) {
        isVisible.value = true
    }

    // Animate entrance with fade and slide
    val alpha by animateFloatAsState(
        targetValue = if (isVisible.value) 1f else 0f,
        animationSpec = tween(400, easing = FastOutSlowInEasing),
        label = "screenAlpha"
    )

    // 40f is treated as dp in the graphics layer, so the screen slides up from 40dp below its
    // place to 0 over the same 400ms as the fade.
    val translateY by animateFloatAsState(
        targetValue = if (isVisible.value) 0f else 40f,
        animationSpec = tween(400, easing = FastOutSlowInEasing),
        label = "screenSlide"
    )

    // graphicsLayer fades and shifts the whole Box, including the loading overlay when it is
    // shown.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.White)
            .graphicsLayer {
                // this.alpha is the layer property; plain alpha is the animated local value that
                // shadows it inside this lambda.
                this.alpha = alpha
                // Converting with toPx inside the layer scope uses the current density, for
                // example 40dp becomes 120px at density 3.
                this.translationY = translateY.dp.toPx()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(modifier = Modifier.fillMaxWidth().background(color = backgroundColor), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally){
                // The status-bar inset is read in pixels and turned into dp, so the header text
                // starts below the status bar while the cream colour still runs behind it.
                val statusBars = WindowInsets.statusBars
                LanguageHeader(
                    modifier = Modifier.padding(
                        top = with(LocalDensity.current) { statusBars.getTop(this).toDp() }
                    )
                )
            }

            // Curve at the end
            Image(
                painter = painterResource(AppR.drawable.curve_language_screen),
                modifier = Modifier.fillMaxWidth().height(30.dp).background(color = Color.White),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(backgroundColor)
            )
            // weight(1f) gives this white area all height left under the header and curve. The
            // inner Box then takes what remains after the optional login prompt and centres the
            // grid vertically in it.
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth().background(color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Language List
                    LanguageList(
                        languages = uiState.languages,
                        selectedLanguageId = uiState.selectedLanguageId,
                        onLanguageSelected = onLanguageSelected
                    )
                }
                // The showPagerIndicator flag decides whether the login link is shown. Its
                // navigation-bar inset padding keeps the link clear of the system navigation bar.
                if (showPagerIndicator) {
                    loginPrompt(
                        onAlreadyHaveAccountClicked,
                        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
                    )
                }
            }
        }

        when {
            // Loading indicator
            uiState.isUpdating -> {

                // Composed as the last child of the outer Box, it draws over the header and grid
                // and takes their taps while isUpdating is true.
                LoadingOverlay()
            }
        }
    }
}
