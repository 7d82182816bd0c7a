/*
 * Holds one product shown during onboarding; price, rating and image all arrive as strings, and
 * selected, defaulting to false, can change after creation.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.response

data class OnboardingFreebieProductDetail(
    val _id: String,
    val name: String,
    val price: String,
    val strikePrice: String,
    val image: String,
    var avgRating: String,
    val ratingCount: String,
    var selected: Boolean = false
)
