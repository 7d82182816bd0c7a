/*
 * Holds one spinner offer as a read-only value, with English and Hindi versions of its text and
 * images side by side. It implements Serializable, so an instance can be written out whole through
 * Java object serialization.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

/**
 * No property here is nullable. Because value is typed Any, serializing an instance succeeds only
 * when the object held in value is itself Serializable.
 */
data class SpinnerOfferDetails(
    val banner_image: String,
    val banner_image_hindi: String,
    val cart_max_amount: Int,
    val cart_min_amount: Int,
    val category_banner: String,
    val category_banner_hindi: String,
    val color: String,
    val description: String,
    val end_date: String,
    val for_all_product: Int,
    val hindi_description: String,
    val hindi_meta_description: String,
    val icon: String,
    val is_functional: Int,
    val level: String,
    val max_discount_price: Int,
    val max_num_limit: Int,
    val meta_description: String,
    val min_num_limit: Int,
    val name: String,
    val name_hi: String,
    val offer_heading: String,
    val offer_id: Int,
    val parent_id: Int,
    val payment_mode: String,
    val priority: Int,
    val product_ids: String,
    val repeat_count: Int,
    val stage: String,
    val start_date: String,
    val tag_image: String,
    val tag_image_hindi: String,
    val term: String,
    val term_id: Int,
    val tnc: String,
    val validity: Int,
    val validity_type: String,
    val value: Any,
    val value_json: String,
    val value_type: String
) : Serializable
