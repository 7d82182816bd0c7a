/*
 * Dispatches taps on the poll detail screen's menu, with the control picked by the action code
 * fixed at construction. Code 0 only warns when offline, 1 submits a comment after a connectivity
 * check, 2 shares the feed, 3 copies the link, and any other code opens the community guidelines
 * page in GeneralWebActivity.
 */
package app.detail.handlers;

import in.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity;

import android.view.View;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;

import app.prefs.AppPreferences;
import app.util.CommonUtils;

/**
 * Click handler for the poll detail screen's menu; {@code action} selects which control was tapped.
 */
public final class PollMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 to 3 opens the guidelines page.
     */
    public final int action;
    public final PollFeedDetailFragment fragment;

    public PollMenuClickListener(PollFeedDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Offline shows the no-internet toast. When online, this code does nothing.
                if (!CommonUtils.isNetworkConnected(fragment.getActivity()))
                    Toast.makeText(fragment.getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // Offline submits nothing. Online, each path ends in one submitComment call, and
                // the first-comment and answer flags are cleared only when it is the first
                // comment, not the user's own post, the answer flag is set and the toggle is off.
                if (!CommonUtils.isNetworkConnected(fragment.getActivity()))
                    Toast.makeText(fragment.getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                else if (((AppPreferences) fragment.appPreferences).isFirstComment()) {
                    if (!fragment.isOwnPost) {
                        if (((AppPreferences) fragment.appPreferences).isAnswer()) {
                            if (!fragment.binding.commentToggle.isToggled()) {
                                ((AppPreferences) fragment.appPreferences).setAnswer(false);
                                ((AppPreferences) fragment.appPreferences).setFirstComment(false);
                                fragment.submitComment();
                            } else {
                                fragment.submitComment();
                            }
                        } else {
                            fragment.submitComment();
                        }
                    } else {
                        fragment.submitComment();
                    }
                } else {
                    fragment.submitComment();
                }
                break;
            case 2:
                fragment.shareFeed(true);
                break;
            case 3:
                fragment.copyLink();
                break;
            default:
                // The page is opened from a fixed address, with no connectivity check first.
                String communityGuidelinesUrl = "https://family-community.example/community-guidelines";
                fragment.startActivity(GeneralWebActivity.newIntent(fragment.getActivity(), communityGuidelinesUrl));
        }
    }
}
