/*
 * Mutable pixel payload; event defaults to empty and eventData to a bare object.
 */
package telemetry.dto

data class PixelDto(
    var domainName: String? = null,
    var pageUrl: String? = "",
    var tagName: String? = null,
    var event: String ="",
    var eventData: Any =Any(),
    var uid: String?=""
)
