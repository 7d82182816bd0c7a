package `in`.landeno.pregnancy.baby.app.utils

/**
 * The user's stage as SessionManager2.getStageEnum reads it from the profile.
 */
enum class PregnancyStatus {
    PREGNANT,
    MOTHER,
    TTC,
    NONTTC,
    UNKNOWN
}
