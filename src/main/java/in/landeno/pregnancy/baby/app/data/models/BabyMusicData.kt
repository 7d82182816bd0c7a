package `in`.landeno.pregnancy.baby.app.data.models

import app.meta.SerializeOptions
import app.meta.SerializedAlias

import java.util.ArrayList

/**
 * musicList takes its value from the "music_list" key; generalItemData alone has a default and no
 * alias, starting as an empty list.
 */
data class BabyMusicData(
    @SerializeOptions
    @SerializedAlias(value = "tool_name")
    val tool_name: String,

    @SerializeOptions
    @SerializedAlias(value = "online_users")
    val online_users: String,

    @SerializeOptions
    @SerializedAlias(value = "about")
    val about: About,

    @SerializeOptions
    @SerializedAlias(value = "music_list")
    val musicList: ArrayList<MusicList>,

    @SerializeOptions
    @SerializedAlias(value = "other_voices")
    val other_voices : ArrayList<Music>,

    var generalItemData: ArrayList<ResponseGeneralData> = arrayListOf(),

)
