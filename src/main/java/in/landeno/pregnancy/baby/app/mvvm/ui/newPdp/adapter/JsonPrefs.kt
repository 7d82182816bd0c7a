package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Stores a value as JSON under a preferences key (the general-tab cache list, the tracker images).
 */
object JsonPrefs {
    @JvmStatic
    fun putJson(gson: Gson, value: Any?, editor: SharedPreferences.Editor, key: String) {
        editor.putString(key, gson.toJson(value))
        editor.apply()
    }
}
