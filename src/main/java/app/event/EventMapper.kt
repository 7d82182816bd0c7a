package app.event

/**
 * Maps an event before it is written: returns the event to keep (the same one or a replacement), or
 * null to drop it. Written from its callers (`rum.event.RumEventMapper`, `PassThroughEventMapper`).
 */
interface EventMapper {
    fun map(event: Any): Any?
}
