/*
 * On each check change of a support-tag row, resolves the row's label back to its tag and toggles
 * that tag in the listener sheet's filterOptions list. It then logs a filter_by event carrying the
 * tag's term id. Nothing happens while the owning adapter has no listener, and the listener must
 * be a FilterOptionsSheet because it is cast to one.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.filters;

import android.widget.CompoundButton;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.dialog.FilterOptionsSheet;
import app.util2.CommonUtils;

import in.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag;

import java.util.ArrayList;

/**
 * Adds or removes the row's support tag in the listener's selection and tracks the filter change.
 */
public final class SupportTagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterOptionMyloSupportAdapter.FilterOptionViewHolder holder;

    public SupportTagCheckListener(FilterOptionMyloSupportAdapter.FilterOptionViewHolder filterOptionViewHolder) {
        this.holder = filterOptionViewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.holder.getParentAdapter().listener != null) {
            SupportTagListener listener = this.holder.getParentAdapter().listener;
            // The label is trimmed before lookup, and the holder's context is used to read the
            // session language.
            SupportTag supportTag = this.holder.getSupportTag(this.holder.cbOption.getText().toString().trim(), this.holder.cbOption.getContext());
            FilterOptionsSheet sheet = (FilterOptionsSheet) listener;
            ArrayList selectedTags = sheet.filterOptions;
            // A tag is removed only when unchecking a tag that is in the list. Every other case
            // adds it, including checking a tag that is already present.
            if (!isChecked && selectedTags != null && selectedTags.size() > 0 && selectedTags.contains(supportTag)) {
                selectedTags.remove(supportTag);
            } else {
                selectedTags.add(supportTag);
            }
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) sheet.eventTracker;
            String termId = supportTag.getTermId();
            // Logged for both checks and unchecks.
            CommonUtils.trackEvent((FirebaseAnalyticsUtil) analyticsTracker, "element", termId, "filter_by");
        }
    }
}
