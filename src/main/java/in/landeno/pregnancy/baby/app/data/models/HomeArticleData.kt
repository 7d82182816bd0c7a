/*
 * Holds a home article's title, body and thumbnail, all empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class HomeArticleData(
    val title: String = "",
    val body: String = "",
    val thumbnail: String = ""
)
