/*
 * Lets the user write a note with a title and a body, or edit one passed in the launching intent
 * as JSON. onCreate reads the extras, fills the fields in edit mode and shows either today's date
 * or the note's date. initViews attaches the text watchers and click listeners and sets the save
 * button's first state. updateSaveButton enables the save button only while both fields hold
 * non-blank text, and onBackPressed asks before throwing away typed text.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.databinding.ActivityCreateNoteBinding;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.Note;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import app.util2.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CreateNoteActivity extends BaseActivity implements ActivityCallbacks {
    public static final int DEFAULT_CODE;
    public Note note;
    public String noteId;
    public ActivityCreateNoteBinding binding;
    public boolean isForEdit = false;
    public String previousScreen = "";

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_note;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.presenter = this;
        this.screenLayoutEnabled = Boolean.TRUE;
        // The lines after super.onCreate read binding, which only initViews assigns, so initViews
        // must already have run by the time this call returns.
        super.onCreate(bundle);
        if (getIntent().getExtras() != null) {
            Bundle bundle2 = getIntent().getExtras();
            // Missing keys fall back to an empty string or false. A launch with no extras at all
            // keeps the field defaults and opens a blank note in create mode.
            this.noteId = bundle2.getString("KEY_NOTE_ID", "");
            this.note = (Note) CommonUtils.fromJson(Note.class, bundle2.getString("KEY_NOTE"));
            this.isForEdit = bundle2.getBoolean("KEY_IS_FOR_EDIT", false);
            this.previousScreen = bundle2.getString("previous_screen", "");
        }
        // Edit mode expects KEY_NOTE to have produced a Note. The title goes into passwordInput
        // and the body into emailInput.
        if (this.isForEdit) {
            Note note2 = this.note;
            this.binding.passwordInput.setText(note2.getTitle());
            this.binding.emailInput.setText(note2.getBody());
        }
        // The date label shows the current time in create mode and the note's stored millisecond
        // timestamp in edit mode, both as day, short month and year.
        Calendar instance = Calendar.getInstance();
        if (this.isForEdit) {
            instance.setTimeInMillis(this.note.getDate());
        }
        this.binding.errorView.setText(new SimpleDateFormat("dd MMM, yyyy").format(instance.getTime()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AnalyticsTracker) this.chatClient).trackSimpleEvent("viewed_create_notes_screen");
    }

    @Override
    public final void initViews() {
        this.binding = (ActivityCreateNoteBinding) this.screenLayout;
        // Each input gets its own watcher instance, told apart by the second argument.
        this.binding.passwordInput.addTextChangedListener(new NoteTextWatcher(this, 0));
        this.binding.emailInput.addTextChangedListener(new NoteTextWatcher(this, 1));
        // Called once here so the button starts disabled for a blank form, before any watcher has
        // fired.
        updateSaveButton();
        this.binding.submitButton.setOnClickListener(new CreateNoteClickListener(this, 0));
        this.binding.logoView.setOnClickListener(new CreateNoteClickListener(this, 1));
    }
    
    public final void updateSaveButton() {
        // Both fields are trimmed, so whitespace alone counts as empty. A title of three spaces
        // leaves the button disabled at 0.2 alpha. Only visible text in both title and body makes
        // it clickable and fully opaque.
        if (this.binding.emailInput.getText().toString().trim().isEmpty() || this.binding.passwordInput.getText().toString().trim().isEmpty()) {
            this.binding.submitButton.setEnabled(false);
            this.binding.submitButton.setAlpha(0.2f);
            return;
        }
        this.binding.submitButton.setEnabled(true);
        this.binding.submitButton.setAlpha(1.0f);
    }

    @Override
    public final void onBackPressed() {
        // While the progress bar is visible, back is blocked and a please-wait toast is shown.
        // Otherwise an empty form closes at once. Any text brings up a tracked confirmation
        // dialog: Keep dismisses it, and Discard hands off to DialogActionListener.
        if (!this.binding.progressBar.isShown()) {
            if (this.binding.emailInput.getText().toString().trim().isEmpty() && this.binding.passwordInput.getText().toString().trim().isEmpty()) {
                super.onBackPressed();
                return;
            }
            ((AnalyticsTracker) this.chatClient).trackDiscardPopupViewed("notes_screen", "note", "");
            AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
            alertDialogHelper.init(this.activityContext, getResources().getString(R.string.dialog_title), getResources().getString(R.string.warning_exit_editor));
            alertDialogHelper.setNegativeButton(getResources().getString(R.string.btn_keep), new DismissDialogClickListener(alertDialogHelper, 1));
            alertDialogHelper.setPositiveButton(getResources().getString(R.string.btn_discard), new DialogActionListener(this, 2));
            alertDialogHelper.showDialog();
            return;
        }
        Toast.makeText(this, R.string.please_wait, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final StripData getStripData() {
        // Supplies the screen name and the preferences that BaseActivity's strip data needs.
        StripData screenDataObj = new StripData();
        screenDataObj.setScreenName("CreateNoteActivity");
        screenDataObj.setSharedPreferences(this.preferenceManager);
        screenDataObj.setFromlogin(false);
        return screenDataObj;
    }
}
