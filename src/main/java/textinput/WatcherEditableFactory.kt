package textinput

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

/**
 * The one editable factory that ResultHandler's EditText constructor (kind 2, the EditText's emoji
 * helper) installs on every EditText, made once under [lock]. When the lookup of DynamicLayout's
 * ChangeWatcher class worked, [watcherClass] holds it and each editable is a SpannableBuilder that
 * keeps that watcher's callbacks in order, as androidx.emoji2's package-private
 * EmojiEditableFactory does; otherwise a plain editable is made.
 */
class WatcherEditableFactory : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        val watcher = watcherClass
        return if (watcher != null) SpannableBuilder.create(watcher, source) else super.newEditable(source)
    }

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: Editable.Factory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
