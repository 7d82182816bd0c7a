/*
 * Makes a span of sign-up text open the in-app web screen. linkType 0 loads the terms-of-use page
 * and any other value loads the privacy-policy page, both read from the activity's firebaseConfig
 * at click time.
 */
package app.onboarding.listeners

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import `in`.landeno.pregnancy.baby.app.ui.activity.WebActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SignUpTermsActivity

    /**
     * Clickable html links need to be in Clickablespan
     */
class SignUpLinkSpan(val activity: SignUpTermsActivity, val linkType: Int) : ClickableSpan() {
        override fun onClick(view: View) {
            // firebaseConfig must be loaded before the link is tapped, since the !! throws while
            // it is still null. The url and article_type extras carry the page address and its
            // highlighted label.
            if (linkType == 0) {
                val browserIntent = Intent(activity, WebActivity::class.java)
                browserIntent.putExtra("url", activity.firebaseConfig!!.terms_of_use.html_url)
                browserIntent.putExtra("article_type", activity.firebaseConfig!!.terms_of_use.highlighted_text)
                activity.startActivity(browserIntent)
            } else {
                val browserIntent = Intent(activity, WebActivity::class.java)
                browserIntent.putExtra("url", activity.firebaseConfig!!.privacy_policy_language_screen.html_url)
                browserIntent.putExtra("article_type", activity.firebaseConfig!!.privacy_policy_language_screen.highlighted_text)
                activity.startActivity(browserIntent)
            }
        }

        /**
         * Both branches do the same thing: super applies the default link styling, then its
         * underline is switched off.
         */
        override fun updateDrawState(ds: TextPaint) {
            if (linkType == 0) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            } else {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }
