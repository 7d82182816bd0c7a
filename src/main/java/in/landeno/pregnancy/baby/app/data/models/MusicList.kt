package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.a_2
import app.meta.c_2
import java.util.ArrayList

/**
 * Neither property has a default, so every instance needs both a category and a list.
 */
data class MusicList(
    @a_2
    @c_2("music_category")
    val music_category : String,
    @a_2
    @c_2("music_list")
    val musicList : ArrayList<Music>
)
