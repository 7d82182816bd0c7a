/*
 * Returns a character-by-character copy of the given text, and reads the country of the system's
 * first locale, giving an empty string when none can be read.
 */
package app.locale

import android.content.res.Resources
import android.os.Build

class LocaleHelper : LocaleProvider {
    override fun sanitize(text: String): String {
        return text.asSequence().fold(StringBuilder(text.length)) { builder, ch -> builder.append(ch) }.toString()
    }

    companion object {
        @JvmStatic
        fun getDefaultCountry(): String {
            try {
                val config = Resources.getSystem().configuration
                // From API 24 the configuration holds a locale list, so its first entry is read;
                // older versions read the single locale.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val list = config.locales
                    if (list.isEmpty) "" else list.get(0).country
                } else {
                    config.locale.country
                }
            } catch (e: Exception) {
                return ""
            }
        }
    }
}
