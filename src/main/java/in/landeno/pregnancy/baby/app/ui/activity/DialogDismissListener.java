/*
 * Closes the dialog it was given when its view is clicked. The constructor takes a type that
 * selects a case, but all six branches (0 through 4 and the default) do the same thing. Each reads
 * HomeActivity's shared background executor into a local, dismisses the dialog and returns.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Dialog;
import android.view.View;

import java.util.concurrent.ExecutorService;

public final class DialogDismissListener implements View.OnClickListener {

    /**
     * Any integer is accepted. Values outside 0 to 4 fall into the default branch, which behaves
     * the same as the others.
     */
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                this.dialog.dismiss();
                return;
            }
            case 1: {
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                this.dialog.dismiss();
                return;
            }
            default: {
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                this.dialog.dismiss();
                return;
            }
        }
    }
}
