package `in`.landeno.pregnancy.baby.app.data.models.drawermenu

/**
 * The side drawer as the drawer-menu API sends it and the app caches it ("slider_data_v335"):
 * sections of menu items, the common items below them, and whether the hamburger shows a dot.
 * Written from its readers (DrawerMenuHelper).
 */
class DrawerData {
    var sections: List<Menu>? = null
    var common: List<Menu>? = null
    var showDot: Boolean = false
}
