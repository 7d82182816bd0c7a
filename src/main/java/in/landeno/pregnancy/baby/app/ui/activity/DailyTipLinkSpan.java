/*
 * Makes a piece of daily-tip text clickable so that tapping it asks the activity's data manager
 * for details on the span's term. The click handler picks a callback variant from spanType and
 * passes the term to fetchTermInfo, and the reply arrives through that CallbackDispatcher. Drawing
 * keeps ClickableSpan's link styling but drops the underline.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class DailyTipLinkSpan extends ClickableSpan {
        // Selects which callback variant this span uses
        public final int spanType;
        public final DailyTipDetailActivity activity;
        public final String term;
        public final String label;

        public DailyTipLinkSpan(DailyTipDetailActivity dailyTipDetailActivity, String term, String label, int spanType) {
            this.spanType = spanType;
            this.activity = dailyTipDetailActivity;
            this.term = term;
            this.label = label;
        }

        @Override // android.text.style.ClickableSpan
        public final void onClick(View view) {
            int type = this.spanType;
            String term = this.term;
            DailyTipDetailActivity dailyTipDetailActivity = this.activity;
            // spanType 0 sends the reply to dispatcher variant 4, and every other value, such as
            // 1, sends it to variant 7; the term lookup itself is the same in both branches.
            switch (type) {
                case 0:
                    try {
                        // An empty term makes no request. A null term throws inside the try, so it
                        // is recorded to Crashlytics like any other failure instead of crashing
                        // the click.
                        if (!term.isEmpty()) {
                            dailyTipDetailActivity.dataManager.fetchTermInfo(new CallbackDispatcher(this, 4), term);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        return;
                    }
                default:
                    try {
                        if (!term.isEmpty()) {
                            dailyTipDetailActivity.dataManager.fetchTermInfo(new CallbackDispatcher(this, 7), term);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e2);
                        return;
                    }
            }
        }

        @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
        public final void updateDrawState(TextPaint textPaint) {
            // Both branches call super first so the text keeps ClickableSpan's link colour, then
            // switch off the underline that super has just turned on.
            switch (this.spanType) {
                case 0:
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
