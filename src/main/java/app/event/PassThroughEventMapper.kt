/*
 * Returns each event unchanged, and all instances are equal with hash code 0.
 */
package app.event

class PassThroughEventMapper : EventMapper {
    override fun map(event: Any): Any = event
    override fun equals(other: Any?): Boolean = other is PassThroughEventMapper
    override fun hashCode(): Int = 0
}
