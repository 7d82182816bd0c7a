package reader

import java.io.IOException

/**
 * Reads an image header byte by byte: app.dispatch8.CallbackDispatcher implements it over an
 * InputStream (big-endian shorts, unsigned bytes, skips and whole-buffer reads).
 */
interface ByteReader {
    @Throws(IOException::class)
    fun readUnsignedShort(): Int

    @Throws(IOException::class)
    fun readByte(): Short

    @Throws(IOException::class)
    fun skip(n: Long): Long

    @Throws(IOException::class)
    fun readFully(byteCount: Int, buffer: ByteArray): Int
}
