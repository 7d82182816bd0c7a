package intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import `in`.landeno.pregnancy.baby.app.v2.service.MemoryUploadService

/**
 * The intent that starts MemoryUploadService for one memory, under the extras its onStartCommand reads.
 */
object DimensionUtils {

    /** postedInCommunity goes in FOR_COMMUNITY_POST, the boolean extra the service reads back into its postedInCommunity. */
    @JvmStatic
    fun createUploadIntent(context: Context, memoryText: String, imageUri: Uri, dateTaken: String, tagIds: String, postedInCommunity: Boolean): Intent {
        val intent = Intent(context, MemoryUploadService::class.java)
        intent.putExtra("MEMORY_TEXT", memoryText)
        intent.putExtra("IMAGE_URI", imageUri)
        intent.putExtra("MEMORY_DATE_TIME", dateTaken)
        intent.putExtra("TAG_IDS", tagIds)
        intent.putExtra("FOR_COMMUNITY_POST", postedInCommunity)
        return intent
    }
}
