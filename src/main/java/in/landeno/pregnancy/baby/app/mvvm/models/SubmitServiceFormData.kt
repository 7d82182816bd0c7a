/*
 * Plain value holder for a form submission: two ids, two strings, a list of FormResponse entries
 * and an optional orderId. Equality and hashing include every field, including the whole response
 * list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class SubmitServiceFormData (
        var form_id : Int =0,
        var sku_id : Int=0,
        var sku_name : String="",
        var query_string : String="",
        var form_response : ArrayList<FormResponse> = ArrayList(),
        var orderId : String?= null) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SubmitServiceFormData) return false

        if(this.form_id != other.form_id) return false
        if(this.sku_id != other.sku_id) return false
        if(this.sku_name != other.sku_name) return false
        if(this.query_string != other.query_string) return false
        // List equality is order-sensitive and relies on FormResponse's own equals for each
        // element.
        if(this.form_response != other.form_response) return false
        if(this.orderId != other.orderId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = form_id
        result = 31 * result + sku_id
        result = 31 * result + sku_name.hashCode()
        result = 31 * result + query_string.hashCode()
        result = 31 * result + form_response.hashCode()
        // A null orderId contributes 0 to the hash.
        result = 31 * result + orderId.hashCode()
        return result
    }

    override fun toString(): String =
        "SubmitServiceFormData(form_id=$form_id, sku_id=$sku_id, sku_name=$sku_name, query_string=$query_string, form_response=$form_response, orderId=$orderId)"
}
