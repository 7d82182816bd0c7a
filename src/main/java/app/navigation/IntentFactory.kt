package app.navigation

import android.content.Context
import android.content.Intent

object IntentFactory {

    /** An intent for [target] carrying one string extra, [key] = [value]. */
    @JvmStatic
    fun createIntent(context: Context, target: Class<*>, key: String, value: String?): Intent {
        val intent = Intent(context, target)
        intent.putExtra(key, value)
        return intent
    }
}
