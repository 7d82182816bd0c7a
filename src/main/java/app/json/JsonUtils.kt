package app.json

import com.google.gson.JsonElement
import com.google.gson.JsonParser

object JsonUtils {

    /** Parses a JSON text into a tree (Gson's JsonParser); a malformed text throws JsonSyntaxException. */
    @JvmStatic
    fun parseJsonString(json: String?): JsonElement = JsonParser.parseString(json)
}
