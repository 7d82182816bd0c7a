package tables

/**
 * Process-wide tables that are made on first use: app.net.HttpHelper.getFloatTable reads
 * floatTable, creates the 91-entry table when it is still null, and stores it back here.
 */
object SharedTables {
    @JvmField
    var floatTable: FloatArray? = null
}
