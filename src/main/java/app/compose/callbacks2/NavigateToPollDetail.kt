package app.compose.callbacks2

import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID

/**
 * Navigate to Poll Detail page
 */
data class NavigateToPollDetail(
    val feedId: Int,
    val tags: ArrayList<TagsWithID>?
) : NavigationEvent()
