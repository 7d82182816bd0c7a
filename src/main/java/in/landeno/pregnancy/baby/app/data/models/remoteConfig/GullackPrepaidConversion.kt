/*
 * Holds a flat group of settings values (flags, numbers and display text) in one data class. Every
 * field has a default, so Kotlin also generates a no-argument constructor, and the class gets
 * value equality and copy().
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

/**
 * Most text fields come in pairs, a base name and an _hi twin, and some also have _v2 forms. Only
 * the two multipliers are non-null Doubles, defaulting to 0.0; every other field may also hold
 * null.
 */
data class GullackPrepaidConversion(
    var enabled: Boolean? = false,
    var heading: String? = "",
    var heading_hi:String? = "",
    var heading_v2: String? = "",
    var heading_hi_v2:String? = "",
    var timer : Int? = 0,
    var gp_multiplier : Double = 0.0,
    var gp_multiplier_a : Double = 0.0,
    var cod_fee : String? = "",
    var enable_cod_fee : Boolean? = false,

    var enable_gp_multiplier : Boolean? = false,
    var extra_discount : Int? = 0,
    var body : String? = "",
    var body_hi : String? = "",
    var earn_extra : String? = "",
    var earn_extra_hi : String? = "",
    var save_cod : String? = "",
    var save_cod_hi : String? = "",
    var save_cod_v2 : String? = "",
    var save_cod_hi_v2 : String? = "",
    var safe_payments : String? = "",
    var safe_payments_hi : String? = "",
    var min_left : String? = "",
    var min_left_hi : String? = "",
    var cta_text : String? = "",
    var cta_text_hi : String? = "",
    var payable_amount : Int? = 0,
    var cart_coin_multiplier : Int? = 0,
    )
