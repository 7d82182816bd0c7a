/*
 * Shows either a loading indicator for type 0 or the weight tracker info layout for any other
 * type. onCreate chooses the layout from the type given to the constructor.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.callback.ClickHandler;
import in.landeno.pregnancy.baby.app.R;

public final class LoadingOrInfoDialog extends Dialog{
    public final int type;

    public LoadingOrInfoDialog(@NonNull Context context, int type) {
        super(context);
        this.type=type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (type) {
            case 0:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_loading);
                break;
            default:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_weight_tracker_info);
                // Only the info layout gets a close listener; the loading layout gets none, so it
                // closes only when code dismisses it.
                findViewById(R.id.iv_cross).setOnClickListener(new ClickHandler(this,15));
                break;
        }
    }
}
