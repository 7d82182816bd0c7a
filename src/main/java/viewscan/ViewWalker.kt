@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the suggested-events hierarchy is internal to facebook-core

package viewscan

import android.view.View
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy

/**
 * The view-tree walk of Facebook's suggested events under the names app.suspend.DispatchRunnable
 * kind 17 calls it by: every clickable view under the root, then each one's text read through
 * its children, before the click listener is attached.
 */
object ViewWalker {
    @JvmStatic
    fun collectViews(root: View): List<View> = SuggestedEventViewHierarchy.getAllClickableViews(root)

    @JvmStatic
    fun textOf(view: View): String = SuggestedEventViewHierarchy.getTextOfViewRecursively(view)
}
