/*
 * Maps the live session popup menu's items to activity actions. Saving goes through the
 * presenter's performAction. Share, copy link, the two report options and exit call the activity
 * directly. An unknown item id matches no case and does nothing.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.MenuItem;
import android.widget.PopupMenu;

import in.landeno.pregnancy.baby.app.R;

public final class LiveSessionMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final LiveVideoSessionActivity activity;

    public LiveSessionMenuListener(LiveVideoSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_live_session_save:
                activity.presenter3.performAction(30);
                break;
            case R.id.menu_live_session_share:
                activity.shareFeed();
                break;
            case R.id.menuReportSpam:
                activity.reportFeed("spam");
                break;
            case R.id.menuBlockContent:
                activity.reportFeed("block");
                break;
            case R.id.menu_live_copy_link:
                activity.copyLink();
                break;
            case R.id.menu_live_session_exit:
                activity.finish();
                break;
        }
        // Returns false for every item, handled or not, so the click is never reported as
        // consumed.
        return false;
    }
}
