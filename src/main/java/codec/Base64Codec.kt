package codec

import java.io.IOException
import java.io.OutputStream
import java.util.Base64

/**
 * The Base64 alphabet and a decoder that writes the decoded bytes to a stream, for the triple-DES
 * helpers in utils.AppUtils (which encode by hand with ALPHABET, a space after every 15 groups).
 */
object Base64Codec {

    @JvmField
    val ALPHABET: CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()

    /** Decodes [s] (whitespace between groups skipped, as the MIME decoder does) into [os]. */
    @JvmStatic
    @Throws(IOException::class)
    fun decode(s: String, os: OutputStream) {
        os.write(Base64.getMimeDecoder().decode(s))
    }
}
