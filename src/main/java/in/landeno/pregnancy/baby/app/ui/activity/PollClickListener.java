/*
 * Handles clicks on PollFeedDetailActivity's views, with type choosing the action: reload, post a
 * comment, share, copy the link, or open a guidelines page in GeneralWebActivity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import app.util.CommonUtils;
import app.prefs.AppPreferences;

public final class PollClickListener implements View.OnClickListener {
    public final int type;
    public final PollFeedDetailActivity activity;


    public PollClickListener(PollFeedDetailActivity pollFeedDetailActivity, int type) {
        this.type = type;
        this.activity = pollFeedDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PollFeedDetailActivity activity = this.activity;
                // Being offline only adds a toast; reloadFeed runs either way.
                if (!CommonUtils.isNetworkConnected(activity)) {
                    Toast.makeText(activity.getApplicationContext(), R.string.noInternet,
                            Toast.LENGTH_SHORT).show();
                }
                activity.reloadFeed();
                break;
            case 1:
                activity = this.activity;
                // Offline stops here with a toast; online always ends in postCommentOrLogin.
                if (!CommonUtils.isNetworkConnected(activity))
                    Toast.makeText(activity.getApplicationContext(), R.string.noInternet,
                            Toast.LENGTH_SHORT).show();
                else if(((AppPreferences) activity.preferenceManager).isFirstComment()){
                    if(!activity.isOwnPost){
                        if(((AppPreferences) activity.preferenceManager).isAnswer()){
                            if(!activity.binding.commentBox.hasText()) {
                                ((AppPreferences) activity.preferenceManager).setAnswer(false);
                                ((AppPreferences) activity.preferenceManager).setFirstComment(false);
                                activity.postCommentOrLogin();
                            }else
                                activity.postCommentOrLogin();
                        }else
                            activity.postCommentOrLogin();
                    }else
                        activity.postCommentOrLogin();
                }else
                    activity.postCommentOrLogin();
                break;
            case 2:
                // Cases 2 and 3 hand sharing and link copying to the activity.
                this.activity.shareFeed(true);
                break;
            case 3:
                this.activity.copyLink();
                break;
            default:
                // Any type above 3 opens a fixed URL in GeneralWebActivity through the url extra.
                Context context = this.activity;
                Intent intent = new Intent(context, GeneralWebActivity.class);
                intent.putExtra("url", "https://parenting-app.example/community-guidelines");
                context.startActivity(intent);
        }
    }
}
