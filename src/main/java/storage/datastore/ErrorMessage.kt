/*
 * Supplies the two fixed datastore error texts as callable message providers; the private
 * constructor limits instances to READ_ERROR and WRITE_ERROR.
 */
package storage.datastore

internal class ErrorMessage private constructor(val kind: Int) : () -> String {

    override fun invoke(): String {
        return when (kind) {
            0 -> "Read error - blocks are in an unexpected order"
            else -> "Write error - Failed to serialize data for the datastore"
        }
    }


    companion object {
        internal val READ_ERROR = ErrorMessage(0)
        internal val WRITE_ERROR = ErrorMessage(1)
    }
}
