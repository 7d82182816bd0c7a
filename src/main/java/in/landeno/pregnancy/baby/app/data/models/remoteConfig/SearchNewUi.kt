/*
 * Three flags for search sections, all false unless set.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

data class SearchNewUi(
        var allSection:Boolean = false,
        var productSection:Boolean = false,
        var showVertical:Boolean = false
)
