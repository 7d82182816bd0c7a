/*
 * Holds one parcelable item made of fixed content fields set at construction, plus mutable display
 * flags that can change afterwards.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the mutable flags travel with the item when it
 * is parcelled.
 */
@Parcelize
data class P2MResidentModel(


    val background: String, val boy: P2MGenderSelector, val description: String,
    val girl: P2MGenderSelector,
    val image: String,
    val title: String,
    val cta: String,
    val deeplink: String,
    val deeplink_value: String,
    var isFixed: Boolean = false,
    var tag: TagsWithID? = null,
    var postText: String = "",
    var visibility: Boolean = false,
    var showHint: Boolean = false


) : Parcelable
