/*
 * Holds the saving amount, currency symbol, heading, body and call-to-action texts for a
 * back-press popup, plus a termId.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists; savingAmount starts at -1,
 * and Serializable lets instances pass through Java serialization.
 */
data class BackPressBogoData(
        var savingAmount: Int = -1,
        var symbol: String = "",
        var popPupHeading: String = "",
        var popPupBody: String = "",
        var ctaTitle: String = "",
        var ctaBody: String = "",
        var cta1: String = "",
        var cta2: String = "",
        var termId: Int = 0
) : Serializable
