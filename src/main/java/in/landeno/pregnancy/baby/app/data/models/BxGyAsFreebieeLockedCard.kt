/*
 * Holds immutable card content: a showCard flag that is false by default, plus heading, body,
 * image and CTA text; deeplink is a Long paired with a deeplinkValue string, defaulting to 0 and
 * empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class BxGyAsFreebieeLockedCard(
    val showCard : Boolean = false,
    val heading : String = "",
    val body : String = "",
    val image : String = "",
    val ctaText : String = "",
    val deeplink : Long = 0L,
    val deeplinkValue:String = "",
)
