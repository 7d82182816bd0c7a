/*
 * Carries a title, description, tag limit and nullable BranchTagsWithId, which has no default and
 * must be passed; only getBottomCtaText is mutable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class BranchTopicsData(
    val title: String = "",
    val description: String = "",
    val tagsLimit: Int = 0,
    val tagsWithId: BranchTagsWithId?,
    var getBottomCtaText : String = ""
)
