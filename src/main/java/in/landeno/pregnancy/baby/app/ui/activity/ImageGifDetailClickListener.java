/*
 * Routes the clicks of the image and GIF feed detail screen by an action code given at
 * construction. The codes map to reloading the feed, the like flow, opening comments, bookmarking,
 * reporting as spam and scrolling the item list to its end or to its top. Every code only calls
 * into the activity or its binding; the listener keeps no state of its own.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import app.prefs.AppPreferences;

public final class ImageGifDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ImageGifFeedDetailActivity activity;

    public ImageGifDetailClickListener(ImageGifFeedDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                {
                    ImageGifFeedDetailActivity activity = this.activity;
                    // When offline a toast is shown, but loadFeedDetail still runs in both cases.
                    if (!CommonUtils.isNetworkConnected(activity)) {
                        Toast.makeText(activity.getApplicationContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                    }
                    activity.loadFeedDetail();
                    return;
                }
            case 1:
                {
                    ImageGifFeedDetailActivity activity = this.activity;
                    // The comment box's post button (as ImageOptionsClickListener's kind 1 on the fragment form
                    // of this screen): offline only toasts; a first comment that is an answer clears both
                    // Anonymous-prefs flags before posting, as the twin does.
                    // Every other path posts directly.
                    if (!CommonUtils.isNetworkConnected(activity.getApplicationContext())) {
                        Toast.makeText(activity.getApplicationContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
                    } else if (((AppPreferences) activity.preferenceManager).isFirstComment()) {
                        // Every branch of this nest ends in handleLikeClick. The answer and
                        // first-comment flags are cleared first only when all of these hold: first
                        // comment set, not liked, answer set and the follow button not followed.
                        if (!activity.isLiked) {
                            if (((AppPreferences) activity.preferenceManager).isAnswer()) {
                                if (!activity.binding.followButton.isFollowed()) {
                                    ((AppPreferences) activity.preferenceManager).setAnswer(false);
                                    ((AppPreferences) activity.preferenceManager).setFirstComment(false);
                                    activity.handleLikeClick();
                                } else {
                                    activity.handleLikeClick();
                                }
                            } else {
                                activity.handleLikeClick();
                            }
                        } else {
                            activity.handleLikeClick();
                        }
                    } else {
                        activity.handleLikeClick();
                    }
                    return;
                }
            case 2:
                this.activity.openCommentSection(true);
                return;
            case 3:
                this.activity.bookmarkFeed();
                return;
            case 4:
                // The report reason is always the fixed string "spam".
                this.activity.reportContent("spam");
                return;
            case 5:
                {
                    RecyclerView recyclerView = this.activity.binding.itemList;
                    // Scrolls the item list using the RecyclerView's bottom coordinate as the
                    // target.
                    recyclerView.smoothScrollToPosition(recyclerView.getBottom());
                    return;
                }
            default:
                // The default case, used by any code above 5, scrolls the list back to position 0.
                this.activity.binding.itemList.smoothScrollToPosition(0);
                return;
        }
    }
}
