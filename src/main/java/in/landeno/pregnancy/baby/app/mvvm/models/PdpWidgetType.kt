/*
 * Key and value pair naming a widget's type, both empty strings when absent.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class PdpWidgetType(
    val key: String = "",
    val value: String = ""
)
