package app.regex

/**
 * Kotlin's text helpers (kotlin.text.StringsKt) under the name the callers call them by,
 * app.regex.StringUtils, as LIBRARY_NAMES.md decides; each is the kotlin.text call of the same name.
 */
object StringUtils {
    /** Whether [part] occurs in [text], ignoring case when [ignoreCase] is set. */
    @JvmStatic
    fun contains(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(part, ignoreCase)
}
