/*
 * Looks up the note editor's save button, back icon, title and body inputs, date label and
 * progress bar in a root view, stores them on the note screen, and clears them again in unbind. No
 * click listeners are attached here, so the screen must set up any handlers itself.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class CreateNoteActivity_ViewBinding implements Unbinder {
    public CreateNoteActivity target;

    public CreateNoteActivity_ViewBinding(CreateNoteActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view is not of the
        // named class. A layout lacking any of these six views therefore fails at bind time, with
        // the quoted field name in the error.
        target.btnSaveNote = Utils.castView(Utils.findRequiredView(source, R.id.btnSaveNote, "field 'btnSaveNote'"), R.id.btnSaveNote, "field 'btnSaveNote'", Button.class);
        target.ivBack = Utils.castView(Utils.findRequiredView(source, 2131363894, "field 'ivBack'"), 2131363894, "field 'ivBack'", AppCompatImageView.class);
        target.etNoteTitle = Utils.castView(Utils.findRequiredView(source, R.id.etNoteTitle, "field 'etNoteTitle'"), R.id.etNoteTitle, "field 'etNoteTitle'", EditText.class);
        target.etNoteBody = Utils.castView(Utils.findRequiredView(source, R.id.etNoteBody, "field 'etNoteBody'"), R.id.etNoteBody, "field 'etNoteBody'", EditText.class);
        target.tvNoteDate = Utils.castView(Utils.findRequiredView(source, R.id.tvNoteDate, "field 'tvNoteDate'"), R.id.tvNoteDate, "field 'tvNoteDate'", TextView.class);
        target.pbSave = Utils.castView(Utils.findRequiredView(source, R.id.pbSave, "field 'pbSave'"), R.id.pbSave, "field 'pbSave'", ProgressBar.class);
    }

    @Override
    public final void unbind() {
        CreateNoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later unbind call throw at the check above.
        this.target = null;

        target.btnSaveNote = null;
        target.ivBack = null;
        target.etNoteTitle = null;
        target.etNoteBody = null;
        target.tvNoteDate = null;
        target.pbSave = null;
    }
}
