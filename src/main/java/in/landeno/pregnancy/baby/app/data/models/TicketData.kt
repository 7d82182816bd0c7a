/*
 * Holds a single mutable ticket id string, empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TicketData(
        var ticketId: String = ""
)
