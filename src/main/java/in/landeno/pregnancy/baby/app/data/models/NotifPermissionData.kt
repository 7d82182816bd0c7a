/*
 * Holds heading texts plus an optional daily tip and an optional home article.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class NotifPermissionData(
    val heading: String = "",
    val subHeading: String = "",
    val sub_text: String = "",
    val dailyTip: DailyTipData? = null,
    val homeArticle: HomeArticleData? = null,
)
