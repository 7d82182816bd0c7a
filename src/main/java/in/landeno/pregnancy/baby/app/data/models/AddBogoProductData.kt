/*
 * Mutable holder for card text, an image, a deep link, and offer and product ids.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Every parameter has a default, so a no-argument constructor exists; strings start empty and
 * showBogoCard starts false.
 */
data class AddBogoProductData(var heading:String = "",
                              var body:String = "",
                              var cardImage:String = "",
                              var cardText:String = "",
                              var ctaText:String = "",
                              var deeplink:String = "",
                              var deeplinkValue:String = "",
                              var offerId:String = "",
                              var productId:String = "",
                              var showBogoCard:Boolean = false)
