/*
 * Handles the two buttons of the note editor: action 0 saves the note through the activity's
 * repository, and any other action goes back. Saving sends an update carrying the note id when the
 * activity is in edit mode and a create request otherwise. In both cases the progress bar is shown
 * while a NoteSaveCallback waits for the result. When the device is offline, the bar is hidden
 * again and a long no-internet toast appears.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.request.NoteRequest;
import app.util.CommonUtils;

import java.util.Calendar;

public final class CreateNoteClickListener implements View.OnClickListener {
    private final int action;

    private final CreateNoteActivity activity;

    public CreateNoteClickListener(CreateNoteActivity createNoteActivity, int action) {
        this.action = action;
        this.activity = createNoteActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int defaultCode = CreateNoteActivity.DEFAULT_CODE;
        CreateNoteActivity createNoteActivity = this.activity;
        switch (action) {
            case 0:
                ((AnalyticsTracker) createNoteActivity.chatClient).logScreenAction("My Notes", "saved_note");
                ((AnalyticsTracker) createNoteActivity.chatClient).logClick("clicked_save_button");
                // A visible progress bar means a save is already in flight, so repeated taps
                // return without sending a second request.
                if (createNoteActivity.binding.progressBar.isShown()) {
                    return;
                }
                if (createNoteActivity.isForEdit) {
                    // In edit mode the bar is shown before the connectivity check (0 is
                    // View.VISIBLE) and hidden again if the device is offline.
                    createNoteActivity.binding.progressBar.setVisibility(0);
                    NoteRequest noteRequest = new NoteRequest();
                    // The title comes from binding.passwordInput and the body from
                    // binding.emailInput, both trimmed.
                    noteRequest.setTitle(createNoteActivity.binding.passwordInput.getText().toString().trim());
                    noteRequest.setBody(createNoteActivity.binding.emailInput.getText().toString().trim());
                    // isForEdit is always true on this path, so the edited note keeps its original
                    // date.
                    noteRequest.setDate(createNoteActivity.isForEdit ? createNoteActivity.note.getDate() : Calendar.getInstance().getTimeInMillis());
                    if (CommonUtils.isNetworkConnected(createNoteActivity)) {
                        // Updates use NoteSaveCallback action 0 and pass noteId; the create path
                        // below uses action 1 and no id.
                        createNoteActivity.notificationRepository.saveNoteWithString(new NoteSaveCallback(createNoteActivity, 0), noteRequest, createNoteActivity.noteId);
                        return;
                    } else {
                        createNoteActivity.binding.progressBar.setVisibility(8);
                        // 8 is View.GONE and toast duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(createNoteActivity, R.string.text_no_internet_access, 1).show();
                        return;
                    }
                }
                createNoteActivity.binding.progressBar.setVisibility(0);
                if (CommonUtils.isNetworkConnected(createNoteActivity)) {
                    NoteRequest noteRequest2 = new NoteRequest();
                    noteRequest2.setTitle(createNoteActivity.binding.passwordInput.getText().toString().trim());
                    noteRequest2.setBody(createNoteActivity.binding.emailInput.getText().toString().trim());
                    // isForEdit is false on this path, so the date is always the current time in
                    // milliseconds.
                    noteRequest2.setDate(createNoteActivity.isForEdit ? noteRequest2.getDate() : Calendar.getInstance().getTimeInMillis());
                    createNoteActivity.notificationRepository.saveNote(new NoteSaveCallback(createNoteActivity, 1), noteRequest2);
                    return;
                }
                createNoteActivity.binding.progressBar.setVisibility(8);
                Toast.makeText(createNoteActivity, R.string.text_no_internet_access, 1).show();
                return;
            default:
                createNoteActivity.onBackPressed();
                return;
        }
    }
}
