package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.landeno.pregnancy.baby.app.data.models.FeatureEndorsed;

/**
 * The "endorsed by" line of feed cards and feed detail holders (R8 outlined it into
 * com.bumptech.glide.c_2 as M(endorsed, textView)). The text after a "<b>" marker is set larger
 * and bold, as FeedDetailOwnArticleViewHolder does inline for its written-by line.
 */
public final class FeatureEndorsedViews {

    private FeatureEndorsedViews() {
    }

    /**
     * Shows the endorsement text of the post in the text view. Some callers pass the post's
     * endorsement unchecked, so a missing endorsement or empty text hides the view.
     */
    public static void showEndorsedBy(FeatureEndorsed feature, TextView textView) {
        if (feature == null || feature.getEndorsed() == null || feature.getEndorsed().isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        String endorsedText = feature.getEndorsed();
        if (endorsedText.contains("<b>")) {
            String[] part = endorsedText.split("<b>", 2);
            try {
                SpannableString spanString = new SpannableString(endorsedText.replaceAll("<b>", ""));
                spanString.setSpan(new RelativeSizeSpan(1.1f), part[0].length(), endorsedText.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spanString.setSpan(new StyleSpan(Typeface.BOLD), part[0].length(), endorsedText.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                textView.setText(spanString);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                textView.setText(endorsedText);
            }
        } else {
            textView.setText(endorsedText);
        }
    }
}
