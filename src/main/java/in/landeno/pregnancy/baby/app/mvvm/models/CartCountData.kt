/*
 * Cart count, nullable product-ID lists and a String-to-Int map; count defaults to 0, the rest to
 * null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class CartCountData(
    var cart_count: Int? = 0,
    var cart_products: List<String>? = null,
    var save_later: List<String>? = null,
    var cart_product_list: HashMap<String, Int>? = null
)
