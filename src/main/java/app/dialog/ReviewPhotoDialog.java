package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Records in selectedAction which control closed the dialog: 1 for the close icon, 2 for add
 * photo, 3 for submit. It starts at 0 and this class never sets it on a back press or outside tap.
 */
public final class ReviewPhotoDialog extends Dialog implements View.OnClickListener {
    public int selectedAction;
    public AppCompatImageView closeButton;
    public Button addPhotoButton;
    public Button submitButton;

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_add_photo) {
            selectedAction = 2;
        } else if (id == R.id.btn_submit_review) {
            selectedAction = 3;
        } else if (id == R.id.iv_close) {
            selectedAction = 1;
        }
        // Any click dismisses, even from a view with an unknown id. The action is set first, so it
        // is already in place when dismissal runs.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_review_add_photo);
        this.addPhotoButton = (Button) findViewById(R.id.btn_add_photo);
        this.submitButton = (Button) findViewById(R.id.btn_submit_review);
        this.closeButton = (AppCompatImageView) findViewById(R.id.iv_close);
        this.addPhotoButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
    }

    public ReviewPhotoDialog(Context context) {
        super(context);
    }

    /**
     * Whether the dialog closed through submit (selectedAction 3), the choice on which the review
     * is sent, as DismissHandler kind 0 sends it on this dialog's dismiss.
     */
    public final boolean getProceed() {
        return selectedAction == 3;
    }

    /** false clears the choice back to 0 (nothing chosen); true records submit. */
    public final void setProceed(boolean proceed) {
        selectedAction = proceed ? 3 : 0;
    }
}
