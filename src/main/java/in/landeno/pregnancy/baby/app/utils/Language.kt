package `in`.landeno.pregnancy.baby.app.utils

/**
 * The app's languages, in the order of the profile's user_language numbers 1 to 7
 * (SessionManager2.getLanguage, getLangObj).
 */
enum class Language {
    ENGLISH,
    HINDI,
    BANGLA,
    TELUGU,
    TAMIL,
    KANNADA,
    MALAYALAM
}
