/*
 * Holds one product-page widget parsed from JSON by Gson; @SerializedName maps snake_case keys
 * onto camel-case properties, and every property has a default, so a missing key yields an empty
 * or zero value.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PdpWidgetData(
    @SerializedName("_id")
    val id: String = "",
    val language: ArrayList<String> = arrayListOf(),
    val stage: ArrayList<String> = arrayListOf(),
    @SerializedName("default_collapsed")
    val defaultCollapsed: Boolean = false,
    val status: Boolean = false,
    @SerializedName("product_id")
    val productID: Int = 0,
    val type: PdpWidgetType = PdpWidgetType(),
    val title: String = "",
    @SerializedName("hindi_title")
    val hindiTitle: String = "",
    @SerializedName("content_align")
    val contentAlign: String = "",
    @SerializedName("grid_column")
    val gridColumn: Int = 0,
    val widgetContent: ArrayList<PdpWidgetContent> = arrayListOf(),
    var position: Int = 0,
    var pdpWidgetType: String = "",
    var is_policy: String = "",
    var isFirstItem: Boolean = false,
    var isFirstItemPos:Int = -1,
    var isLastItem:Boolean = false,
)
