/*
 * Callbacks for post actions: opening links, following, saving, sharing, menu clicks, the follow
 * tooltip and the community.
 */
package app.callbacks8;

import android.view.View;

public interface PostActionListener {
    void openURLInBrowser(String url);
    void followPost();
    void ellipseClicked(View view);
    void savePost();
    void share(boolean isInbuiltShare);

    void whatsappShare();

    void followToolTipShow(String tooltipFollowText);

    void goToCommunity();
}
