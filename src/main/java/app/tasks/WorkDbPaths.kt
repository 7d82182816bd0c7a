package app.tasks

import support.WorkLogger

object WorkDbPaths {

    @JvmField
    val TAG: String = WorkLogger.tagWithPrefix("WrkDbPathHelper")

    /**
     * Suffixes SQLite adds to a database name for its side files.
     */
    @JvmField
    val SIDECAR_SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
