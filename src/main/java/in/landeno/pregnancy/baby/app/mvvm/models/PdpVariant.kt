/*
 * Describes one variant group on a product detail page, filled by Gson from JSON keys named by
 * @SerializedName or else by the property names. Because the class implements
 * java.io.Serializable, every referenced type must also be serializable.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep these values, for example deeplink -1 and enableSelection true.
 */
data class PdpVariant(
        val sizeChart: String = "",
        @SerializedName("variant_type")
        val variantType: String = "",
        @SerializedName("dispaly_style")
        val dispalyStyle: String = "",
        val sequence: Int = 0,
        val data: ArrayList<PdpVariantOption> = ArrayList(),
        var bundleData: ArrayList<BundleData> = ArrayList(),
        var heading: String = "",
        val sizeChartImagesArr: ArrayList<String> = ArrayList(),
        var enableSelection: Boolean = true,
        var showPdpV2Ux: Boolean = false,
        var showPpu: Boolean =  false,
        var deeplink: Int = -1,
        var deeplink_value: String = "",
        var sizeCallBackItemData: sizeCallBackItemData? = null,
        var callbackPopPup: CallbackPopPupData? = null,
        var showVariantWithImages: Boolean = false,
        var showSizeNewUI: Boolean = false) :
        Serializable
