package intents

import android.content.Context
import android.content.Intent
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity

/**
 * Intents that open one memory on MemoryDetailActivity, under the extras its onCreate reads.
 */
object ReviewIntentFactory {

    /** The memory itself (MEMORY_IMAGE), opened from the photo grid; source is the entry source logged. */
    @JvmStatic
    fun createIntent(context: Context, image: MemoryImages, source: String): Intent {
        val intent = Intent(context, MemoryDetailActivity::class.java)
        intent.putExtra("MEMORY_IMAGE", image)
        intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", source)
        return intent
    }

    /** A memory by its feed id (FEED_ID), loaded by the detail screen, e.g. right after it was posted. */
    @JvmStatic
    fun createMemoryDetailIntent(context: Context, entrySource: String, feedId: Int, postedInCommunity: Boolean): Intent {
        val intent = Intent(context, MemoryDetailActivity::class.java)
        intent.putExtra("FEED_ID", feedId)
        intent.putExtra("POSTED_IN_COMMUNITY", postedInCommunity)
        intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", entrySource)
        return intent
    }
}
