/*
 * Immutable ticket card values: an id, two images, an event icon, a heading and a sub-heading, all
 * defaulting to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TicketCardData(
        val ticketId: String = "",
        val ticketImage: String = "",
        val ticketWrapperImage: String = "",
        val eventIcon: String = "",
        val heading: String = "",
        val subHeading: String = ""
)
