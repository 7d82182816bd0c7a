/*
 * Decodes the source lazily. The first read wraps it in an InputStreamReader whose charset comes
 * from a byte order mark, if one is consumed, or else from the given charset, and every later read
 * reuses that wrapper.
 */
package app.util4

import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource

/** A reader that decodes the bytes of [source] into characters. */
class CharsetReader(private val source: BufferedSource, private val charset: Charset) :
    Reader() {
    private var closed = false
    private var delegate: InputStreamReader? = null

    @Throws(IOException::class)
    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        if (closed) throw IOException("Stream closed")

        val delegate = delegate ?: InputStreamReader(
            source.inputStream(),
            source.readBomAsCharset(charset),
        ).also { this.delegate = it }

        return delegate.read(cbuf, off, len)
    }

    @Throws(IOException::class)
    override fun close() {
        closed = true
        // Closing the wrapper also closes the source's stream, so the source is closed directly
        // only when no read ever happened.
        delegate?.close() ?: source.close()
    }
}
