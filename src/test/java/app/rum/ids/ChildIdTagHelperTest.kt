/*
 * Checks that ChildIdTagHelper.getOrCreateChildId gives a non-null id for a child name on a parent
 * view, and gives the same id when asked again.
 */
package app.rum.ids

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChildIdTagHelperTest {

    /** The name's hash has a top byte of 0, which View.setTag refuses as a key. */
    @Test
    fun aNameWhoseHashIsNoApplicationKeyStillGetsAStableId() {
        val parent = View(RuntimeEnvironment.getApplication())
        val id = ChildIdTagHelper.getOrCreateChildId(parent, "text_subtitle")
        assertNotNull(id)
        // A second lookup with the same parent and name must return the first id, so repeated
        // lookups agree.
        assertEquals(id, ChildIdTagHelper.getOrCreateChildId(parent, "text_subtitle"))
    }
}
