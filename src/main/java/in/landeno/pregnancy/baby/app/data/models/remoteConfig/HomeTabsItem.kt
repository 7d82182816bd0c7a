/*
 * Holds one tab entry: label text per language code, icons, a key and value, and optional deeplink
 * fields.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import java.io.Serializable

/**
 * Only icon, key and value have no defaults, so every construction must supply them.
 */
data class HomeTabsItem(
    var en: String = "",
    var hi : String = "",
    var bn: String = "",
    var te: String = "",
    var ta: String = "",
    var kn: String = "",
    var ml: String = "",
    val icon: String,
    val key: String,
    val value: String,
    val extraValue: String? = "",
    val event_name: String? = "",
    val selectedIcon: String = "",
    val unSelectedIcon: String = "",
    val highlightedIcon: String? = null,
    val deeplink: Int?=null,
    val deeplinkValue: String? = null
) : Serializable
