/*
 * Builds, on each call, a message that the bytes read for an operation differ from the expected
 * count; a null operation prints as null.
 */
package app.datastore

import kotlin.jvm.internal.Lambda

class ByteCountMismatchMessage(
    val operation: String?,
    val expected: Int,
    val actual: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return "Number of bytes read for operation='" +
            operation + "' doesn't match with expected: expected=" + expected + ", actual=" + actual
    }
}
