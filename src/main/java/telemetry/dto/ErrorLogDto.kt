/*
 * Message and tag name pair for an error log entry.
 */
package telemetry.dto

data class ErrorLogDto (
    val message: String,
    val tagName: String
)
