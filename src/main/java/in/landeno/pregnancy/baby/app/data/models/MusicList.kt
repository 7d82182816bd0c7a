/*
 * Gson model that pairs a category name with its music entries, read from the music_category and
 * music_list JSON keys.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MusicList(
    @Expose
    @SerializedName("music_category")
    val music_category : String,
    @Expose
    @SerializedName("music_list")
    val musicList : ArrayList<Music>
)
