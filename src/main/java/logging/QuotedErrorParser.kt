package logging

import com.datadog.android.api.InternalLogger

internal class QuotedErrorParser(
    private val internalLogger: InternalLogger
) {
    /**
     * For "id" missing the group captures id; text must follow the closing quote.
     */
    companion object {
        // Matches text that starts with a double-quoted value followed by more characters.
        val QUOTED_PATTERN = Regex("^\"(.+)\".+$")
    }
}
