/*
 * Groups TagsWithID entries into two lists, enTags and hiTags, each empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class BranchTagsWithId(
    val enTags: ArrayList<TagsWithID> = ArrayList(),
    val hiTags: ArrayList<TagsWithID> = ArrayList()
)
