package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

/**
 * Remote config rating banner of the article page: its text and button text, in English and
 * Hindi.
 */
data class RatingBannerInDetailPage(
    var en: Text? = null,
    var hi: Text? = null,
) {
    data class Text(
        var text: String? = null,
        var cta: String? = null,
    )
}
