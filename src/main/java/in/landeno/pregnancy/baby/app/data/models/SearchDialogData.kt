package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializedAlias

/**
 * Only the nullable properties may be null, and no property has a default. equals and hashCode
 * compare every property, so two items with the same id can still differ.
 */
data class SearchDialogData(
    val name: String,
    val key: String,
    val term: String?,
    val weight: Long?,
    val payload: String?,
    @field:SerializedAlias("_id")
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
    @field:SerializedAlias("query_params")
    val queryParams: String,
    val iconHi: String?,
    val isNewUx: Boolean,
    val cardView: Boolean,
    val textFlag: TextFlag,
    @field:SerializedAlias("image_path")
    val imagePath: String?,
    @field:SerializedAlias("web_url")
    val webUrl: String?,
    val count: String?,
    val viewType: String?,
    val prodViewType: String?
)
