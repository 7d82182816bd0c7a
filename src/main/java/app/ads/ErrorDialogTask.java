/*
 * Runnable that builds an alert dialog from zzs.j(context), sets the stored message and the title
 * "Error" or "Info" by isError, and shows it.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

public final class ErrorDialogTask implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean dismissOnly;

    public ErrorDialogTask(String message, Context context, boolean isError, boolean dismissOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.dismissOnly = dismissOnly;
    }

    @Override
    public final void run() {
        zzs utilities = zzv.D.c;
        AlertDialog.Builder builder = zzs.j(this.context);
        builder.setMessage(this.message);
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        // dismissOnly gives one neutral Dismiss button; otherwise "Learn More" opens the support
        // page through DialogClickListener variant 0 beside a Dismiss button, and the null
        // listeners leave Dismiss only closing the dialog.
        if (this.dismissOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new DialogClickListener(this.context, 0));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
