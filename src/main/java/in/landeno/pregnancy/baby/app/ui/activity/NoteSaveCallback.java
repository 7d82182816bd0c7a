/*
 * Handles the reply to a note save request from CreateNoteActivity. Kind 0 logs edit_note_success
 * and other kinds log saved_moments. On success it shows a toast, returns RESULT_OK to the caller
 * and finishes. On error it hides the progress bar and shows a short error toast while the screen
 * stays open.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.util.EnumMappers;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.auth2.ApiCallback;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

public final class NoteSaveCallback implements ApiCallback {
    public final CreateNoteActivity activity;
    public final int kind;

    public NoteSaveCallback(CreateNoteActivity a, int kind) {
        this.activity = a;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                // The reply must be an APICommonResponse or the cast throws; its content is not
                // read any further.
                APICommonResponse reponse = (APICommonResponse) obj;
                activity.binding.progressBar.setVisibility(View.GONE);
                // track edit_note_success
                AnalyticsTracker analyticsUtil = (AnalyticsTracker) activity.chatClient;
                // The event carries the trimmed text of the passwordInput field as the title,
                // along with the activity's noteId.
                analyticsUtil.sendEvent(EnumMappers.buildBundle(analyticsUtil, "title", activity.binding.passwordInput.getText().toString().trim(), "noteId", activity.noteId), "edit_note_success");
                Toast.makeText(activity, R.string.text_note_saved, Toast.LENGTH_LONG).show();
                // RESULT_OK is set before finish so that the calling screen receives it.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            }
            default: {
                APICommonResponse reponse = (APICommonResponse) obj;
                // track saved_moments
                AnalyticsTracker analyticsUtil = (AnalyticsTracker) activity.chatClient;
                // This branch records the previous screen name and shows a fixed English toast
                // rather than a string resource.
                analyticsUtil.sendEvent(EnumMappers.buildBundle(analyticsUtil, "screen_name", "Personal Moments", "previous_screen", activity.previousScreen), "saved_moments");
                Toast.makeText(activity, "Note Saved", Toast.LENGTH_LONG).show();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void onError2(ApiError error) {
        switch (kind) {
            case 0:
                // Both kinds fail the same way, and the activity is not finished, so its inputs
                // remain for another attempt.
                activity.binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
                break;
            default:
                activity.binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
