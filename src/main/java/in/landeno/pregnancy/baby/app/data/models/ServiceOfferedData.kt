/*
 * Holds one offered service as a mutable data record that Android components can pass as a
 * Parcelable, generated by @Parcelize from the constructor properties, or as a Java Serializable.
 * Gson maps the snake_case keys meta_description and extra_specification onto the two camelCase
 * fields.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize writes every constructor property, so the slot elements and ExtraSpecification must be
 * types it can write.
 */
@Parcelize
data class ServiceOfferedData(
    var id: Int,
    var name: String = "",
    var nickname: String = "",
    var icon: String = "",
    var sub_description: String = "",
    var cta: String = "",
    var deeplink: Int,
    var deeplinkValue: String = "",
    var strikeprice: Int,
    var price: Int,
    var discountPercent: Int,
    var coinDiscount: Int,
    var slots: ArrayList<ExpertDateTimeSlots> = ArrayList(),
    var type: String = "",
    var info: String = "",
    var image: String = "",
    @SerializedName("meta_description")
    var metaDescription: String = "",
    @SerializedName("extra_specification")
    var extraSpecification: ExtraSpecification = ExtraSpecification()

):Serializable,Parcelable
