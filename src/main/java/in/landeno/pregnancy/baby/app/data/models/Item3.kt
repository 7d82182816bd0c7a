/*
 * Holds one product item as parsed by Gson, with three JSON keys renamed by @SerializedName and
 * the other keys matched by property name. It implements Serializable, so Java serialization works
 * only if TopStrip, CTAData and each ProductSnipitVariant are serializable too.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The last three properties are nullable, so code reading them has to handle null. cta is a var,
 * so it can be replaced after the item is built.
 */
data class Item3(
    @SerializedName("_id")
    val id: String,
    val itemType: String,
    val deeplink: Long,
    val deeplinkValue: String,
    @SerializedName("query_params")
    val queryParams: String,
    val image: String,
    val enlargedImage: String,
    val name: String,
    val strikePrice: String,
    val price: String,
    val starRating: String,
    val starRatingSubScript: String,
    val discount: String,
    val itemSize: String,
    val webUrl: String,
    val uniqueVariantProductIds: List<Long>,
    val nickname: String,
    val isFashionFirst: Boolean,
    val sourceLogic: String,
    @SerializedName("showNewProductUI")
    val showNewProductUi: Boolean,
    val showCta: Boolean,
    val status: String,
    val topStrip: TopStrip,
    val priceText: String,
    var cta:CTAData=CTAData(),
    val variantType: String?,
    val productSnipitVariants: List<ProductSnipitVariant>?,
    val isProductOutOfStock: Boolean?

) : Serializable {
}
