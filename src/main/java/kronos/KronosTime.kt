package kronos

/**
 * Holds the current Unix timestamp and the time elapsed since the last NTP sync.
 */
internal data class KronosTime(val posixTimeMs: Long, val timeSinceLastNtpSyncMs: Long?)
