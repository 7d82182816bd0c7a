/*
 * Offers to install a downloaded app update from a bottom sheet. Both buttons log a clicked_cta
 * event carrying the user type from remote config and a parent that names the soft or hard update
 * popup. Install then asks the host's update helper to install, while cancel only dismisses.
 * listener must be an AppUpdateBaseActivity and must be set before either button is tapped.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsTracker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.dispatch9.TaskDispatcher;
import appupdate.AppUpdateBaseActivity;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;

public class UpdateCompletedBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public Button installButton;
    public AppCompatImageView cancelButton;

    /**
     * Cast to AppUpdateBaseActivity in onClick, which reads its isSoftUpdate, analytics and
     * getUpdateHelper.
     */
    public BottomSheetCallback listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_update_completed, container, false);

        installButton = view.findViewById(R.id.btnInstall);
        cancelButton = view.findViewById(R.id.ivCancel);

        installButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids other than the two buttons return without logging.
        if (id != R.id.btnInstall) {
            if (id != R.id.ivCancel) {
                return;
            }
            AppUpdateBaseActivity cancelActivity = (AppUpdateBaseActivity) listener;
            Bundle cancelBundle = new Bundle();
            cancelBundle.putString("user_type", ((FirebaseConfig) TaskDispatcher.getInstance().target).getUser_type());
            // isSoftUpdate chooses the parent value; true gives app_soft_update_popup and false
            // gives app_hard_update_popup.
            if (cancelActivity.isSoftUpdate) {
                cancelBundle.putString("parent", "app_soft_update_popup");
            } else {
                cancelBundle.putString("parent", "app_hard_update_popup");
            }
            // The cancel label is lowercase, while the install event sends "Install".
            cancelBundle.putString("cta", "cancel");
            ((AnalyticsTracker) cancelActivity.analytics).logEvent("clicked_cta", cancelBundle);
            dismiss();
            return;
        }
        AppUpdateBaseActivity installActivity = (AppUpdateBaseActivity) listener;
        Bundle installBundle = new Bundle();
        installBundle.putString("user_type", ((FirebaseConfig) TaskDispatcher.getInstance().target).getUser_type());
        if (installActivity.isSoftUpdate) {
            installBundle.putString("parent", "app_soft_update_popup");
        } else {
            installBundle.putString("parent", "app_hard_update_popup");
        }
        installBundle.putString("cta", "Install");
        ((AnalyticsTracker) installActivity.analytics).logEvent("clicked_cta", installBundle);
        // The install path does not dismiss the sheet, unlike the cancel path.
        installActivity.getUpdateHelper().installUpdate();
    }
}
