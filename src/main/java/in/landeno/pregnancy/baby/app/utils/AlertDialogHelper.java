/*
 * Wraps an AlertDialog.Builder so a dialog is set up in steps and shown later. init must run
 * first, because the button setters and showDialog do nothing while builder is null. showDialog
 * builds a new dialog from the builder's current settings on every call. Only the latest dialog is
 * kept, and it is the one dismissDialog closes.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import in.landeno.pregnancy.baby.app.R;

public final class AlertDialogHelper {

    public AlertDialog.Builder builder;
    public AlertDialog dialog;

    public final void init(Context context, String title, String message) {
        builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setTitle(title);
        builder.setMessage(message);
        // With cancelable off, the back key and outside touches leave the dialog open, so a button
        // or dismissDialog must close it.
        builder.setCancelable(false);
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void showDialog() {
        if (builder != null) {
            dialog = builder.create();
            dialog.show();
        }
    }

    public final void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        if (builder != null) {
            builder.setPositiveButton(text, listener);
        }
    }

    public final void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        if (builder != null) {
            builder.setNegativeButton(text, listener);
        }
    }
}
