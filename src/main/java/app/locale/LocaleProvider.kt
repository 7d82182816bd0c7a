package app.locale

/** Text as the locale helper passes it on (LocaleHelper implements it). */
interface LocaleProvider {
    fun sanitize(text: String): String
}
