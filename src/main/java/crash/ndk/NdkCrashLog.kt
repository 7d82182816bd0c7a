/*
 * Immutable record of one native crash: signal, timing, message and stack trace.
 */
package crash.ndk

data class NdkCrashLog(
    val signal: Int,
    val timestamp: Long,
    val timeSinceAppStartMs: Long?,
    val signalName: String,
    val message: String,
    val stacktrace: String
)
