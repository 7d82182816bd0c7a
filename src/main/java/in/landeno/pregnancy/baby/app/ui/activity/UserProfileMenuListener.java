/*
 * Handles the user profile popup menu. Block opens a moderator block dialog for moderators or the
 * standard block dialog for everyone else, report opens the report dialog, and every click is
 * reported as consumed by returning true.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.MenuItem;
import android.widget.PopupMenu;

import dialogs.Builder;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.utils.helpers.AppUiUtils;

public final class UserProfileMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final UserProfileView activity;

    public UserProfileMenuListener(UserProfileView profileView) {
        this.activity = profileView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        UserProfileView profileView = activity;
        if (itemId == R.id.menu_block_user) {
            // Moderator status comes from the session singleton. The moderator dialog receives the
            // activity and target user id through its public fields before it is shown, and it is
            // skipped while the activity is finishing.
            if (SessionManager2.getInstance(profileView).isModerator()) {
                int userId = profileView.userId;
                if (!profileView.isFinishing()) {
                    Builder dialog = new Builder(profileView);
                    dialog.activity = profileView;
                    dialog.userId = userId;
                    dialog.setContentView(R.layout.custom_block_user_dialog_moderator);
                    // -2 is WRAP_CONTENT in Android layout params, so the dialog window sizes to
                    // its content in both directions.
                    dialog.getWindow().setLayout(-2, -2);
                    dialog.show();
                }
            } else {
                AppUiUtils.showBlockUserDialog(profileView, profileView.userId, profileView.userProfile.getUsername());
            }
        } else if (itemId == R.id.menu_report_user) {
            AppUiUtils.showReportUserDialog(profileView, profileView.userId, profileView.userProfile.getUsername());
        }
        return true;
    }
}
