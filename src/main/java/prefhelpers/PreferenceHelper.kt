package prefhelpers

/**
 * Text helper of OwnArticleFeedDetailActivityNew's error reports ("id=<postId>,content_type=...").
 */
object PreferenceHelper {
    /** builder with id and then suffix appended, as a String. */
    @JvmStatic
    fun formatIdParam(builder: StringBuilder, id: Int, suffix: String): String =
        builder.append(id).append(suffix).toString()
}
