/*
 * Groups previously used methods with the available payment methods, plus an optional
 * trustStripData entry that defaults to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class PaymentMethodsOuter(
    var previouslyUsedMethods :ArrayList<UsedMethods>,
    val paymentMethods: ArrayList<PaymentMethods>,
    var trustStripData: CartAndOrderSummaryItem? = null
)
