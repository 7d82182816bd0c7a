package `in`.landeno.pregnancy.baby.app.data.models.velnorex

/**
 * The body of the nux request: the nux id (or the Google click id) and its extra values. It is
 * also kept as JSON in the offer order id setting.
 */
class RequestNuxBody {
    var nux_id: String? = null

    var extra_values: String = ""

    var gclid: String? = null
}
