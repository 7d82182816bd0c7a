/*
 * Screen entry with English and Hindi title, description and call-to-action text; each getter
 * returns the Hindi value when its flag is true, otherwise English.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ScreenMainData(
    var title: String = "",
    var titleHi: String,
    var description: String = "",
    var descriptionHi: String = "",
    var cta: String = "",
    var ctaHi: String = "",
    var arrowUrl: String = ""
){
    fun getCtaAsPerLanguage(isHindi: Boolean): String {
        return if(isHindi) ctaHi else cta
    }

    fun getDescAsPerLanguage(isHindi: Boolean): String {
        return if(isHindi) descriptionHi else description
    }

    fun getTitleAsPerLanguage(isHindi: Boolean): String {
        return if(isHindi) titleHi else title
    }
}
