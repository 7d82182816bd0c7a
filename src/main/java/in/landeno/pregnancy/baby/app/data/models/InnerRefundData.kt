/*
 * Holds one refund's display data: product, order, status, amount and label strings, plus a
 * history list and popup data.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

/**
 * All fields are read-only, but refundHistorytree is a mutable ArrayList, and copy() shares that
 * same list.
 */
data class InnerRefundData(
    val productName: String,
    val productImage: String,
    val orderId: String,
    val refundInitiatedDate: String,
    val currentRefundStatus: String,
    val stripBgColor: String,
    val amount: String,
    val source: String,
    val orderIdText: String,
    val completedText: String,
    val initiatedText: String,
    val refundStatusText: String,
    val refundReceivedText: String,
    val refundYesText: String,
    val refundNoText: String,
    val refundHistorytree: ArrayList<RefundHistorytree>,
    val popupData: RefundPopupData,
)
