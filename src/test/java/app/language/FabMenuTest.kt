/*
 * Composes FabMenu in a bare ComponentActivity and walks its semantics tree directly. Every node
 * that has an OnClick action becomes an entry, keyed by its label in depth-first order, and stored
 * with a function that runs that action. The tests compare the labels and their order for
 * different flag combinations. They also run each action and check which callback it reaches,
 * using the names collected in tapped.
 */
package app.language

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen's create menu (FabMenu, composed by the create-menu bottom sheet with its
 * contest and create-story flags), read through Compose's semantics tree: the tappable entries,
 * by their text, and what tapping each one runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FabMenuTest {

    /**
     * This list is shared by every menu() call within one test. Each test gets a new, empty list.
     */
    private val tapped = mutableListOf<String>()

    /** Tappable entries of the shown menu: their first text (or description) to their tap. */
    private fun menu(showJoinContest: Boolean, hideCreateStory: Boolean): Map<String, () -> Unit> {
        // Each call uses its own activity, so menus built with different flags never share a
        // composition.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            FabMenu(
                showJoinContest = showJoinContest,
                hideCreateStory = hideCreateStory,
                onDismiss = { tapped += "dismiss" },
                onAskAnything = { tapped += "ask" },
                onCreateStory = { tapped += "story" },
                onJoinContest = { tapped += "contest" },
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The content frame's first child is the ComposeView that setContent adds. Its own first
        // child exposes the semantics owner.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        // LinkedHashMap keeps the order in which entries are found, which the tests compare with
        // the expected list. A repeated label would replace the earlier entry.
        val entries = LinkedHashMap<String, () -> Unit>()
        fun walk(node: SemanticsNode) {
            val click = node.config.getOrNull(SemanticsActions.OnClick)?.action
            if (click != null) {
                // The text is preferred, with the content description as a fallback. The !! throws
                // if a clickable node has neither.
                val label = node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
                    ?: node.config.getOrNull(SemanticsProperties.ContentDescription)!!.first()
                // The semantics action returns a Boolean, so it is wrapped to fit () -> Unit.
                entries[label] = { click() }
            }
            // This is a pre-order walk, so a parent is listed before its children.
            node.children.forEach(::walk)
        }
        walk(root)
        return entries
    }

    @Test
    fun menuOffersItsEntriesAndEachRunsItsAction() {
        val entries = menu(showJoinContest = true, hideCreateStory = false)
        assertEquals(listOf("Dismiss", "Ask anything", "Create a post", "Participate in contest"), entries.keys.toList())
        // The actions run in entry order, so tapped has to come out in the same order as the
        // labels.
        entries.values.forEach { it() }
        assertEquals(listOf("dismiss", "ask", "story", "contest"), tapped)
    }

    @Test
    fun contestEntryNeedsAContestAndGoesWithCreateStory() {
        assertEquals(listOf("Dismiss", "Ask anything", "Create a post"), menu(showJoinContest = false, hideCreateStory = false).keys.toList())
        // With hideCreateStory set, both the create and contest entries disappear even though
        // showJoinContest is true.
        assertEquals(listOf("Dismiss", "Ask anything"), menu(showJoinContest = true, hideCreateStory = true).keys.toList())
    }
}
