package codec

import java.io.IOException
import java.io.OutputStream

/**
 * The Base64 alphabet and a decoder that writes the decoded bytes to a stream, for the triple-DES
 * helpers in utils.AppUtils (which encode by hand with ALPHABET, a space after every 15 groups).
 */
object Base64Codec {

    @JvmField
    val ALPHABET: CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()

    /** Decodes [s] (groups of four characters, whitespace between groups skipped) into [os]. */
    @JvmStatic
    @Throws(IOException::class)
    fun decode(s: String, os: OutputStream) {
        var i = 0
        val len = s.length
        while (true) {
            while (i < len && s[i] <= ' ') {
                i++
            }
            if (i == len) {
                break
            }
            val tri = (decode(s[i]) shl 18) + (decode(s[i + 1]) shl 12) + (decode(s[i + 2]) shl 6) + decode(s[i + 3])
            os.write((tri shr 16) and 0xff)
            if (s[i + 2] == '=') {
                break
            }
            os.write((tri shr 8) and 0xff)
            if (s[i + 3] == '=') {
                break
            }
            os.write(tri and 0xff)
            i += 4
        }
    }

    private fun decode(c: Char): Int = when (c) {
        in 'A'..'Z' -> c - 'A'
        in 'a'..'z' -> c - 'a' + 26
        in '0'..'9' -> c - '0' + 52
        '+' -> 62
        '/' -> 63
        '=' -> 0
        else -> throw RuntimeException("unexpected code: $c")
    }
}
