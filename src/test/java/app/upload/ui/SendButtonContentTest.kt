package app.upload.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The label of the upload screen's send button (MediaListLambda puts SendButtonContent(sending, items)
 * in its button's row): the number of files to send, or that an upload is running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendButtonContentTest {

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun label(uploading: Boolean, files: List<String>): List<String> {
        // The upload spinner never stops: frames come only as the clock moves, and it moves 200 ms.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Row { SendButtonContent(uploading, files)(this) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return activity.window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }
    }

    @Test
    fun labelCountsTheFilesOrSaysTheyAreUploading() {
        assertEquals(listOf("Send 3 files"), label(false, listOf("scan.jpg", "report.pdf", "bump.mp4")))
        assertEquals(listOf("Uploading..."), label(true, listOf("scan.jpg")))
    }
}
