/*
 * Pairs a booking id (default 0) with an optional expert slot (default null).
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class UpdateBookingSlotPayload(

    var bookingId: Int = 0,

    var expertSlot: String? = null,

    )
