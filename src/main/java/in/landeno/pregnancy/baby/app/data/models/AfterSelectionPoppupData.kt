/*
 * Immutable popup content model holding heading texts, body lines, timer settings, button texts,
 * card styling, deeplink data and two background colour strings, passed around as one Serializable
 * object.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

/**
 * Only items has a default (null), and the parameters after it have none, so a caller that leaves
 * out items must name the later arguments.
 */
data class AfterSelectionPoppupData(
    val heading: String,
    val subHeading: String,
    val body: List<String>,
    val enableTimer: Boolean,
    val timerText:String,
    val ctaText: String,
    val bottomCtaText:String,
    val description: String,
    val cardDescription: String,
    val generalItemId: Long,
    val items: ArrayList<ResponseGeneralData>? = null,

    val timerEndTime:String,
    val cardBgImage: String,
    val deeplink: Int,
    val deeplinkValue: String,
    val cardBottomText: String,
    val cardPriceText: String,
    val bgColorBoy: String,
    val bgColorGirl: String,
    val offerValidTillText: String,
    val offerValidityText: String

) : Serializable
