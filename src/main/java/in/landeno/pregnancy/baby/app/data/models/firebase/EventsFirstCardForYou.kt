/*
 * Two required flags that separately enable serve events and impression events.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class EventsFirstCardForYou(
    val enable_serve_event: Boolean,
    val enable_impression_event: Boolean
)
