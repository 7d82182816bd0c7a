package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.R;

/**
 * init must run first. The other methods do nothing while builder is null. Each showDialog creates
 * a new dialog, and dismissDialog closes only the latest.
 */
public final class AlertDialogHelper {

    public k.i_2 builder;
    public k.j_2 dialog;

    public final void init(Context context, String title, String message) {
        builder = new k.i_2(context, R.style.AlertDialogCustom);
        builder.setTitle(title);
        builder.a.f = message;
        builder.a.k = false;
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
            builder.a.i = text;
            builder.a.j = listener;
        }
    }

    public final void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        if (builder != null) {
            builder.a(text, listener);
        }
    }
}
