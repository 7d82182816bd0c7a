/*
 * Pairs a tab image string with a visibleTime value for a badge.
 */
package `in`.landeno.pregnancy.baby.app.data.models.velnorex

class TabBadge(
    var tabImage: String,

    var visibleTime: Int
)
