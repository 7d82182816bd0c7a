/*
 * Wraps a Locale as a map or set key whose equality, hash and text all come from its language tag,
 * so distinct objects with equal tags match.
 */
package app.locale2

import java.util.Locale

class LocaleKey(
    @JvmField val locale: Locale,
) {
    override fun equals(other: Any?): Boolean =
        other != null &&
            other is LocaleKey &&
            (this === other || locale.toLanguageTag() == other.locale.toLanguageTag())

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
