package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
public data class CouponOrOfferData(
    @SerializedName("term_id") var term_id: Int? = 0,
    @SerializedName("parent_id") var parent_id: Int? = 0,
    @SerializedName("offer_id") var offer_id: Int? = 0,
    @SerializedName("is_functional") var is_functional: Int? = 0,
    @SerializedName("name") var name: String? = "",
    @SerializedName("name_hi") var name_hi: String? = "",
    @SerializedName("image") var image: String? = "",

    @SerializedName("icon") var icon: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("meta-description") var meta_description: String? = "",
    @SerializedName("hindi_description") var hindi_description: String? = "",
    @SerializedName("hindi_meta-description") var hindi_meta_description: String? = "",
    @SerializedName("tag_image") var tag_image: String? = "",
    @SerializedName("tag_image_hindi") var tag_image_hindi: String? = "",
    @SerializedName("color") var color: String? = "",
    @SerializedName("banner_image") var banner_image: String? = "",
    @SerializedName("banner_image_hindi") var banner_image_hindi: String? = "",
    @SerializedName("start_date") var start_date: String? = "",
    @SerializedName("end_date") var end_date: String? = "",
    @SerializedName("expire_date") var expire_date: String? = "",
    @SerializedName("tnc") var tnc: String? = "",
    @SerializedName("tnc_hi") var tnc_hi: String? = "",
    @SerializedName("category_banner") var category_banner: String? = "",
    @SerializedName("category_banner_hindi") var category_banner_hindi: String? = "",
    @SerializedName("offer_heading") var offer_heading: String? = "",
    @SerializedName("code") var code: String? = "",
    @SerializedName("coupon_id") var coupon_id: Int? = 0,
    @SerializedName("autoapply") var active: Boolean = false,
    @SerializedName("for_all_products") var for_all_products: Boolean = false,
    @SerializedName("cta") var cta: CTA? = null,
    @SerializedName("rechargeNowCta") var rechargeNowCta: CTA? = null,

    //this is used to hold... this offer is not applicable because of some terms / conditions is not met
    @SerializedName("offerConstraintError")
    var offerConstraintError: String = "",

    //this is used to hold.. some system level error for an offer, used in cases like another offer applied
    @SerializedName("offerError")
    var offerError: String = "",

    @SerializedName("bg_color") var bgColour: String? = "",

    @SerializedName("applied_text") var appliedText: String? = "",

    //this key hold the info about type of value i.e flat of percent
    @SerializedName("value_type")
    var value_type: String? = "",

    /**
     * this key used to store if the coupon is global or not... I.E global ... can be applied to cart level
     */
    @SerializedName("global")
    var globalCoupon: Boolean = false,
    /**
     * this is used to store if the subsequent coupon is applied and if this coupon can be removed
     */
    @SerializedName("auto_applies")
    var autoApplies: Boolean = false,

    @SerializedName("type")
    var itemType: String? = "",

    @SerializedName("not_applicable_strip") var notApplicableStrip: NotApplicableStrip? = null,

    var offerHeading: String = "",
    var isOfferApplicable: Boolean = false,
    var offerDescription: String = "",
    var isApplicable: Boolean = false,
    var title: String = "",
    var canApply: Boolean = false,
    var showPdpV2Ux:Boolean = false,
    var offer_price: Int = 0,
    var offerText: String = "",
    var not_applicable_text:String = "",
    var not_applicable_text_hi: String = "",
    var autoRemove: Boolean = false,
    var preItemPriceText: String = "",
    var tag_bg_color: String = "", // it'll be gradient or a hex code
    var gradientList: ArrayList<String> = arrayListOf()

) : Parcelable
