/*
 * Holds the result of adding or updating a shop address: a boolean status, query type, old and new
 * address ids, a message and an optional warning.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

data class AddressAddUpdateModel(
    val status: Boolean,
    val queryType: String,
    val addressId: String,
    val message: String,
    val newAddressId: String,
    val isIncompleteAddress: IncompleteAddressWarning?=null
) {
    /**
     * Lists every constructor field in declaration order.
     */
    override fun toString(): String {
        return "AddressAddUpdateModel(status=$status, queryType=$queryType, addressId=$addressId, message=$message, newAddressId=$newAddressId, isIncompleteAddress=$isIncompleteAddress)"
    }
}
