/*
 * Processes one extra-field record of a zip entry, given its header id and data size, and writes
 * widened values into Ref holders shared with the caller. Any id other than 1 returns without
 * reading sizeSource.
 */
package archive.zip

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.io.IOException
import okio.BufferedSource

/**
 * Handles the zip64 extra field (header id 0x0001): each value that holds the
 * 0xffffffff placeholder is replaced by the 64-bit value read from the field.
 */
class Zip64ExtraLambda(
    val zip64Seen: Ref.BooleanRef,
    val minExtraLength: Long,
    val uncompressedSize: Ref.LongRef,
    val sizeSource: BufferedSource,
    val compressedSize: Ref.LongRef,
    val localHeaderOffset: Ref.LongRef,
) : Lambda<Unit>(2), Function2<Int, Long, Unit> {

    override fun invoke(headerId: Int, dataSize: Long) {
        if (headerId == 0x0001) {
            // zip64Seen lives outside this call, so a second zip64 record for the same entry is
            // rejected.
            if (zip64Seen.element) throw IOException("bad zip: zip64 extra repeated")
            zip64Seen.element = true

            if (dataSize < minExtraLength) {
                throw IOException("bad zip: zip64 extra too short")
            }
            // Reads follow the field's fixed order and happen only for placeholder values. For
            // example, if only the compressed size is 0xffffffff, one 8-byte little-endian value
            // is read and becomes the compressed size.
            uncompressedSize.element =
                if (uncompressedSize.element == 0xffffffffL) sizeSource.readLongLe() else uncompressedSize.element
            compressedSize.element =
                if (compressedSize.element == 0xffffffffL) sizeSource.readLongLe() else compressedSize.element
            localHeaderOffset.element =
                if (localHeaderOffset.element == 0xffffffffL) sizeSource.readLongLe() else localHeaderOffset.element

        }

    }

}
