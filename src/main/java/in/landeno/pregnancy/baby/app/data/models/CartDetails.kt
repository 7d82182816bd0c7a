package `in`.landeno.pregnancy.baby.app.data.models

/** The body of the cart-details call (`getCartDetails`): the number of items in the cart. */
class CartDetails {
    var cart_count: Int = 0
}
