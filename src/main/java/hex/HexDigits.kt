package hex

/**
 * The value of one hexadecimal digit, as `HttpHelper.decodeHex` reads two of them per byte (the
 * first is the high nibble). Digits are 0-9, a-f and A-F; any other character is rejected.
 */
object HexDigits {

    @JvmStatic
    fun decodeHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
