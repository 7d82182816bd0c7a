/*
 * Mutable node of a nested menu tree: an entry may hold child entries in menu, plus display text
 * in local and English forms, icon and image references, link targets and badge flags.
 */
package `in`.landeno.pregnancy.baby.app.data.models.drawermenu

class Menu {
    var key: String? = null
    var name: String? = null
    var icon: String? = null
    var deeplink: String? = null
    var img_url: String? = null
    var menu: List<Menu>? = null
    var count: String? = null
    var isNewDot: Boolean = false
    /**
     * Nullable but defaults to false.
     */
    var new: Boolean? = false
    var showRightSideNew: Boolean? = false
    var rightIconText: String? = ""
    var rightIconTextEn: String? = ""
    var heading: String = ""
    var headingEn: String = ""
    var nameEn: String = ""
    var deeplink_value: String? = null

}
