/*
 * Turns stored bytes back into a view event: the bytes are read as UTF-8 JSON and handed to the
 * app helper along with the logger.
 */
package app.media

import com.google.gson.JsonParseException
import app.comments.AppUtils
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import persistence.Decoder
import rum.event.ParseErrorEvent

public class JsonModelDecoder(
    @JvmField val logger: InternalLogger,
    // Not read by the decoder itself
    variant: Int
) : Decoder<ByteArray, Any> {
    override fun decode(model: ByteArray): Any? {
        // Empty input yields null without parsing or logging.
        if (model.isEmpty()) return null
        return try {
            val jsonString = String(model, Charsets.UTF_8)
            AppUtils.parseRumViewEvent(jsonString, logger)
        } catch (e: JsonParseException) {
            // A JSON parse failure is logged with the parse-failure event and reported as null
            // instead of thrown; other exception types still propagate to the caller.
            AppUtils.logWithDefaults(logger, 5, Target.USER, ParseErrorEvent.PARSE_FAILED, e, false, 48)
            null
        }
    }
}
