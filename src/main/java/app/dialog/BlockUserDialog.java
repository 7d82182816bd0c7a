/*
 * Confirmation dialog for blocking a user. onCreate pulls the API service from the app's singleton
 * component, fills the message with the username, and attaches BlockUserClickListener to the yes
 * button (action 0) and the no button (action 1). The caller must set the public context, username
 * and userId fields, because nothing here assigns them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;

// Dialog asking the user to confirm blocking another user.

public final class BlockUserDialog extends Dialog {
    public int userId;
    public String username;
    public Context context;
    public TextView messageText;
    public TextView yesText;
    public TextView noText;

    public SharedPreferencesUtil sharedPreferencesUtil;
    public ApiService userPrefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application's entry point is looked up and cast to the concrete component to reach
        // its getters; the prefs util and the store are kept, and the result of getCache is
        // dropped.
        SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        this.sharedPreferencesUtil = component.getSharedPreferencesUtil();
        this.userPrefs = component.getStore();
        component.getCache();

        this.messageText = (TextView)findViewById(R.id.tvText);
        this.yesText = (TextView)findViewById(R.id.btn_yes_dialog);
        this.noText = (TextView)findViewById(R.id.btn_no_dialog);
        // context is dereferenced here, so it must be set before the dialog is created.
        this.messageText.setText(String.format(this.context.getString(R.string.block_user_username_confirmation), this.username));

        // Action 0 sends the block request; the listener treats every other action number as
        // dismiss, so 1 is just the dismiss case.
        BlockUserClickListener yesListener = new BlockUserClickListener(this, 0);
        this.yesText.setOnClickListener(yesListener);
        BlockUserClickListener noListener = new BlockUserClickListener(this, 1);
        this.noText.setOnClickListener(noListener);
    }

    public BlockUserDialog(Context context) {
        super(context);
    }
}
