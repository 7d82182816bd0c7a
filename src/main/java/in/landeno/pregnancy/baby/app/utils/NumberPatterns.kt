package `in`.landeno.pregnancy.baby.app.utils

import java.util.regex.Pattern

/**
 * Digits are required on both sides of the point, so "-.5" and "1." do not fully match.
 */
object NumberPatterns {
    // Matches an optionally negative integer or decimal number
    val numberPattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")
}
