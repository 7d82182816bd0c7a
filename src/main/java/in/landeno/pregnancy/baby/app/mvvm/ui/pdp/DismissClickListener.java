/*
 * Dismisses whichever androidx DialogFragment it holds when clicked. The default label shares case
 * 0's body, so the kind passed to the constructor never changes the behaviour.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.DialogFragment dialog;

    public DismissClickListener(androidx.fragment.app.DialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //noinspection SwitchIntDef
        switch (kind) {
            default:
            case 0: {
                dialog.dismiss();
                break;
            }
        }
    }
}
