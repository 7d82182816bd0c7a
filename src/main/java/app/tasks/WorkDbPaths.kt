/*
 * Holds a prefixed log tag and the SQLite journal and WAL sidecar suffixes.
 */
package app.tasks

import androidx.work.Logger

object WorkDbPaths {

    @JvmField
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    @JvmField
    val SIDECAR_SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
