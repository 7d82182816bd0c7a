package app.strings

import android.os.Bundle

/**
 * A bundle holding one int under the given key (an id or a position handed to the next screen).
 */
object StringUtils {
    @JvmStatic
    fun bundleWithInt(value: Int, key: String): Bundle = Bundle().apply { putInt(key, value) }
}
