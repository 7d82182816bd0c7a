package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.os.Bundle
import android.widget.TextView

/**
 * Puts a field's current text into an analytics bundle under the key (what the callback form's
 * other branch writes inline: bundle.putString("value", field.text.toString())).
 */
object TextBundleUtils {
    @JvmStatic
    fun putText(field: TextView, bundle: Bundle, key: String) {
        bundle.putString(key, field.text.toString())
    }
}
