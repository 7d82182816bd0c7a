package feedtext

import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.utils.Language
import app.helpers3.CommonHelpers
import session.SessionProvider

/**
 * The feed card texts the live-session card builds for its events and labels.
 */
object FeedTextUtils {

    /** The app's language, from the session the provider gives for the view's context. */
    @JvmStatic
    fun getAppLanguage(view: View, provider: SessionProvider): Language =
        provider.get(view.context).getLanguage()

    /**
     * The card's feed id followed by the suffix, appended to the builder (the parent_content_id of a
     * profile click, as the article holders build it with CommonHelpers.appendOuterFeedIdAndSuffix).
     */
    @JvmStatic
    fun buildFeedString(outer: CommonFeedV2Outer, builder: StringBuilder, suffix: String): String =
        CommonHelpers.appendOuterFeedIdAndSuffix(outer, builder, suffix)
}
