/*
 * Holds one content item for a product detail page widget, parsed by Gson, with separate Hindi
 * fields for the heading, body and URL.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName

/**
 * The list field holds nested items of this same type, so one item can hold a tree of child items
 * to any depth.
 */
data class PdpWidgetContent(
        @SerializedName("_id")
        val id: String = "",
        val heading: String = "",
        @SerializedName("hindi_heading")
        val hindiHeading: String = "",
        val body: String = "",
        @SerializedName("hindi_body")
        val hindiBody: String = "",
        val url: String = "",
        @SerializedName("hindi_url")
        val hindiURL: String = "",
        var itemType: String = "",
        val list: ArrayList<PdpWidgetContent> = ArrayList(),
        var imageRatio: String = "",
        var thumbnail: String = "")
