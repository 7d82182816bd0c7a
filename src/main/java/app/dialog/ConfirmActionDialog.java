/*
 * Yes/no dialog that looks up the API service in onCreate and attaches ConfirmActionClickListener
 * to its yes button (action 0) and no button (action 1). userId is read only when yes is tapped,
 * so the caller can set it at any time before that.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;

// Yes/no dialog whose yes button sends a block request for userId.

public final class ConfirmActionDialog extends Dialog {
    public Activity activity;
    public int userId;
    public TextView yesButton;
    public TextView noButton;

    public ApiService userPrefs;

    public ConfirmActionDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        // The prefs util and cache getters are called, but their results are not kept. Only the
        // store is saved, in userPrefs, which the yes listener uses.
        component.getSharedPreferencesUtil();
        this.userPrefs = component.getStore();
        component.getCache();
        this.yesButton = (TextView)findViewById(R.id.btn_yes_dialog);
        this.noButton = (TextView)findViewById(R.id.btn_no_dialog);

        ConfirmActionClickListener yesListener = new ConfirmActionClickListener(this, 0);
        this.yesButton.setOnClickListener(yesListener);
        ConfirmActionClickListener noListener = new ConfirmActionClickListener(this, 1);
        this.noButton.setOnClickListener(noListener);
    }
}
