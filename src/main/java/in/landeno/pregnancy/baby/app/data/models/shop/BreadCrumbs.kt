/*
 * Mutable breadcrumb fields default to empty strings or false, so instances need no constructor
 * arguments.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

data class BreadCrumbs(
     var name: String = "",
     var icon: String = "",
     var isSelected : Boolean = false,
     var textColor: String = "",
     var endIcon: String = "",
)
