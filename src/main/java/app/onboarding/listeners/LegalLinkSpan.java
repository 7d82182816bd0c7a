/*
 * Makes a span of text on the login screen act as a link to a legal page. A click builds an intent
 * for WebActivity from the activity's current context, fills the url and article_type extras from
 * the matching entry of the activity's firebaseConfig14, and starts it. Drawing keeps the
 * platform's link styling but drops the underline.
 */
package app.onboarding.listeners;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;

public final class LegalLinkSpan extends ClickableSpan {
    // 0 opens the terms of use, any other value the privacy policy.
    public final int action;
    public final LoginActivitySeperatedV2 activity;

    /**
     * The activity is kept so that its config is read when the span is clicked, not when the span
     * is built.
     */
    public LegalLinkSpan(LoginActivitySeperatedV2 clickableSpan, int i) {
        this.action = i;
        this.activity = clickableSpan;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LoginActivitySeperatedV2 privacy_policy_language_screen = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent(privacy_policy_language_screen.currentActivity, WebActivity.class);
                // Both extras come from the terms_of_use entry: its html_url is the page to load
                // and its highlighted_text is passed as article_type.
                intent.putExtra("url", privacy_policy_language_screen.firebaseConfig14.getTerms_of_use().getHtml_url());
                intent.putExtra("article_type", privacy_policy_language_screen.firebaseConfig14.getTerms_of_use().getHighlighted_text());
                privacy_policy_language_screen.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent(privacy_policy_language_screen.currentActivity, WebActivity.class);
                intent2.putExtra("url", privacy_policy_language_screen.firebaseConfig14.getPrivacy_policy_language_screen().getHtml_url());
                intent2.putExtra("article_type", privacy_policy_language_screen.firebaseConfig14.getPrivacy_policy_language_screen().getHighlighted_text());
                privacy_policy_language_screen.startActivity(intent2);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.action) {
            case 0:
                // super applies the default link colour and turns the underline on, so the
                // underline is switched off only after it.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
