/*
 * Holds one search dialog item as an immutable value filled from JSON by Gson; unannotated
 * properties use their own names as JSON keys.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

data class SearchDialogData(
    val name: String,
    val key: String,
    val term: String?,
    val weight: Long?,
    val payload: String?,
    @field:SerializedName("_id")
    val id: String,
    val categoryType: String,
    val itemType: String,
    val nameHi: String,
    val icon: String,
    val mobileWebIcon: String?,
    val desktopIcon: String?,
    val deeplink: Long,
    val deeplinkValue: String,
    val itemSize: String,
    val sourceLogic: String,
    @field:SerializedName("query_params")
    val queryParams: String,
    val iconHi: String?,
    val isNewUx: Boolean,
    val cardView: Boolean,
    val textFlag: TextFlag,
    @field:SerializedName("image_path")
    val imagePath: String?,
    @field:SerializedName("web_url")
    val webUrl: String?,
    val count: String?,
    val viewType: String?,
    val prodViewType: String?
)
