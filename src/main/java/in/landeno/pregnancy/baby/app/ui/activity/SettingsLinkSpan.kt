/*
 * A clickable text span on the Settings screen that opens WebActivity. Type 0 opens the terms of
 * use and any other type the privacy policy, each with its page URL and highlighted text read from
 * the Firebase config. Drawing keeps the default link styling but removes the underline.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class SettingsLinkSpan(
    private val settings: Settings,
    private val type: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (type) {
            0 -> {
                val intent = Intent(settings.activityContext, WebActivity::class.java)
                // If the config or the entry is missing, both extras are put as null.
                intent.putExtra("url", settings.firebaseConfig?.terms_of_use?.html_url)
                intent.putExtra("article_type", settings.firebaseConfig?.terms_of_use?.highlighted_text)
                settings.startActivity(intent)
            }
            else -> {
                val intent = Intent(settings.activityContext, WebActivity::class.java)
                intent.putExtra("url", settings.firebaseConfig?.privacy_policy_language_screen?.html_url)
                intent.putExtra("article_type", settings.firebaseConfig?.privacy_policy_language_screen?.highlighted_text)
                settings.startActivity(intent)
            }
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        // The superclass applies the link colour and underline first, and only the underline is
        // then turned off.
        super.updateDrawState(tp)
        tp.isUnderlineText = false
    }
}
