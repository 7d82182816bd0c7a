/*
 * Builds, on each call, an error message saying a block had an unexpected type identifier. The
 * expected type appears twice: as a block label and as the identifier from EnumMappers.
 */
package app.datastore

import app.util.EnumMappers
import function.ValueProducer
import kotlin.jvm.internal.Lambda
import textformat.StringUtils

class BlockTypeMessage(
    val actualType: Short,
    val expectedType: Int
) : Lambda<Any?>(0), ValueProducer {
    override fun invoke(): Any? {
        val identifier = EnumMappers.identifierOf(expectedType)
        // Only 0x01 and 0x02 have labels; any other expected type leaves block null.
        val block = when (expectedType) {
            0x01 -> { "EVENT" }
            0x02 -> { "META" }
            else -> null
        }
        return StringUtils.wrapValue(
            actualType,
            "Unexpected block type identifier=",
            " met, was expecting "
        )
            .append(block)
            .append("(").append(identifier).append(")")
            .toString()
    }
}
