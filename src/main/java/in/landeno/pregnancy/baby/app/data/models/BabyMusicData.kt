/*
 * Gson model for a music tool: its name, online user count, about section, music list and other
 * voices.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BabyMusicData(
    @Expose
    @SerializedName(value = "tool_name")
    val tool_name: String,

    @Expose
    @SerializedName(value = "online_users")
    val online_users: String,

    @Expose
    @SerializedName(value = "about")
    val about: About,

    @Expose
    @SerializedName(value = "music_list")
    val musicList: ArrayList<MusicList>,

    @Expose
    @SerializedName(value = "other_voices")
    val other_voices : ArrayList<Music>,

    var generalItemData: ArrayList<ResponseGeneralData> = arrayListOf(),

)
