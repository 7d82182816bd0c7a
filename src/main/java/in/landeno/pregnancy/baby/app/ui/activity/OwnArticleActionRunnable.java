/*
 * Runs one of two deferred actions on the own-article screen, chosen by the type given at
 * construction.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.prefs.AppPreferences;

public final class OwnArticleActionRunnable implements Runnable {
    public final int type;
    public final OwnArticleFeedDetailActivityNew activity;

    public OwnArticleActionRunnable(OwnArticleFeedDetailActivityNew activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public void run() {
        switch (type) {
            case 0:
                activity.finish();
                return;
            // Any type other than 0 marks the article as read in app preferences instead of
            // closing the screen.
            default:
                ((AppPreferences) activity.preferences).setArticleRead(true);
                return;
        }
    }
}
