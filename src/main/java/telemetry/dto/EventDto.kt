/*
 * Mutable event fields, all optional and null by default.
 */
package telemetry.dto

data class EventDto(
    var offset: Int? = null,
    var partner: String? = null,
    var cpm: Double? = null,
    var type: String? = null
)
