package bundle

import android.os.Bundle

/**
 * A bundle holding one int under the given key (an id or a position handed to the next screen).
 */
object StringUtils {
    @JvmStatic
    fun createIntBundle(value: Int, key: String): Bundle = Bundle().apply { putInt(key, value) }
}
