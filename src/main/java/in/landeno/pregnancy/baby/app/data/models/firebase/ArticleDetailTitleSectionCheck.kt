/*
 * Two mutable flags for visibility and expansion, both false by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class ArticleDetailTitleSectionCheck(
    var is_visible: Boolean=false,
    var is_expanded: Boolean=false
)
