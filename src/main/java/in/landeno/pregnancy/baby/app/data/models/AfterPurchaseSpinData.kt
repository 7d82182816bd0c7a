/*
 * Holds four strings, each empty by default, and implements Serializable for Java object
 * serialization.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class AfterPurchaseSpinData(var title:String="", var heading: String = "", var body:String = "", var ctaText:String = "") : Serializable
