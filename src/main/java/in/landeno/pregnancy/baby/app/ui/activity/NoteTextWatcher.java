/*
 * Refreshes the note screen's save button after every edit of a watched text field. Both action
 * codes do the same thing, and the before-change and on-change callbacks do nothing.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class NoteTextWatcher implements TextWatcher {
    /**
     * Lets one class be attached to more than one field; every value reaches the same
     * updateSaveButton call.
     */
    public final int action;
    public final CreateNoteActivity activity;

    public NoteTextWatcher(CreateNoteActivity createNoteActivity, int action) {
        this.action = action;
        this.activity = createNoteActivity;
    }

    /**
     * Runs once the edit has been applied, so updateSaveButton sees the field's final content
     * after each change.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0:
                CreateNoteActivity createNoteActivity = this.activity;
                int defaultCode = CreateNoteActivity.DEFAULT_CODE;
                createNoteActivity.updateSaveButton();
                return;
            default:
                CreateNoteActivity createNoteActivity2 = this.activity;
                int defaultCode2 = CreateNoteActivity.DEFAULT_CODE;
                createNoteActivity2.updateSaveButton();
                return;
        }
    }

    private final void skipTextChangeA(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void skipTextChangeB(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void skipTextChangeC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void skipTextChangeD(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * No work is done before or during a change; the only reaction happens in afterTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.action) {
            case 0:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.action) {
            case 0:
            default:
                return;
        }
    }
}
