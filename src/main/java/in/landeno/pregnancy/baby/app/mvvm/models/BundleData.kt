/*
 * Holds one bundle offer: its images, the products it contains, prices and savings text,
 * call-to-action text and a deeplink. Gson maps the JSON key "_id" onto id, and Serializable lets
 * the whole object, nested products included, go through Java serialization.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; numeric ids
 * use -1 and text uses an empty string to mean not set.
 */
data class BundleData(
                    @SerializedName("_id")
                    var id: String = "",
                    var image: ArrayList<String> = arrayListOf(),
                    var productMainImage: String = "",
                    var bundleProduct: ArrayList<BundleProducts> = arrayListOf(),
                    var name: String = "",
                    var price: String = "",
                    var strikePrice: String = "",
                    var cta: String = "",
                    var deeplink: Int = -1,
                    var deeplinkValue: String = "",
                    var savings: String = "",
                    var popupHeading: String = "",
                    var isSelected : Boolean = false,
                    var title:String = "",
                    var consultationImage: String = "",
                    var bundleId: Int = -1,
                    var discount: String = "",
                    var bundleSavings: String = "",
                    var bundleCta: String = ""
) : Serializable
