/*
 * Forwards focus changes to one of three targets chosen by actionId, casting the stored Object to
 * the type each case expects. Case 0 passes every change to a static handler on the NPS holder.
 * Case 1 logs the form field's current text when focus is lost. Any other id sends an analytics
 * event when focus is gained.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.analytics.FirebaseAnalyticsUtil;
import app.util2.CommonUtils;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders.NPSOrderSuccessRatingViewHolder;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.CustomFormFieldsView;
import in.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity;

public final class ContentFocusListener implements View.OnFocusChangeListener {
    // Selects which focus handling applies to the target object.
    public final int actionId;
    /**
     * Must match the type the actionId expects: the NPS holder for 0, the form fields view for 1
     * and SaveMemoryActivity for any other id; a mismatch throws ClassCastException on the first
     * focus change.
     */
    public final Object target;

    public ContentFocusListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        String fieldValue;
        Editable text;
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                NPSOrderSuccessRatingViewHolder.onFeedbackFocusChanged((NPSOrderSuccessRatingViewHolder) target, view, hasFocus);
                return;
            case 1:
                CustomFormFieldsView customFormFieldsView = (CustomFormFieldsView) target;
                int defaultIndex = CustomFormFieldsView.DEFAULT_INDEX;
                if (!hasFocus) {
                    String question_text = customFormFieldsView.item.getQuestion_text();
                    AppCompatEditText appCompatEditText = customFormFieldsView.editText;
                    // If editText, its Editable or the resulting string is null, the value falls
                    // back to an empty string, so logFieldValue never receives null.
                    if (appCompatEditText == null || (text = appCompatEditText.getText()) == null || (fieldValue = text.toString()) == null) {
                        fieldValue = "";
                    }
                    customFormFieldsView.logFieldValue(0, question_text, fieldValue);
                    return;
                }
                return;
            default:
                SaveMemoryActivity saveMemoryActivity = (SaveMemoryActivity) target;
                int defaultValue = SaveMemoryActivity.DEFAULT_VALUE;
                // Only gaining focus is tracked; losing focus returns without sending anything.
                if (!hasFocus) {
                    return;
                }
                CommonUtils.sendBundleString((FirebaseAnalyticsUtil) saveMemoryActivity.chatClient, "source", "memories", "clicked_to_add_text");
                return;
        }
    }
}
