/*
 * Mutable flags for the cart, search and back icons, all off by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class PDPTopIconsData(
        var showCartIcon:Boolean = false,
        var showSearchIcon:Boolean = false,
        var showBackIcon:Boolean = false
)
