/*
 * Handles the save and reaction taps on a LikeViewSaveCountView; both do nothing when the view has
 * no ReactionListener. Kind 0 notifies the listener, flips the saved state and starts a one-time
 * read of the content's record in the Firebase database. Any other kind only forwards the reaction
 * tap.
 */
package app.feed.visibility;

import android.view.View;

import com.google.firebase.database.DatabaseReference;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;
import in.landeno.pregnancy.baby.app.utils.SaveCountCallback;

public final class LikeSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final LikeViewSaveCountView view;

    public LikeSaveClickListener(LikeViewSaveCountView likeViewSaveCountView, int kind) {
        this.kind = kind;
        this.view = likeViewSaveCountView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LikeViewSaveCountView likeViewSaveCountView = this.view;
                ReactionListener reactionListener = likeViewSaveCountView.listener;
                if (reactionListener != null) {
                    reactionListener.onSavedPressed();
                    // The flip stores and passes the new value, for example false becomes true, so
                    // the icon shows the state after the tap.
                    likeViewSaveCountView.setIsSaved(likeViewSaveCountView.saved ^= true);
                    AppTaskHandler eventTracker = AppTaskHandler.getInstance();
                    String contentType = likeViewSaveCountView.contentType;
                    String contentId = likeViewSaveCountView.contentId;
                    Boolean saved = likeViewSaveCountView.saved;
                    ((DatabaseReference) eventTracker.third).child(contentType).child(contentId).addListenerForSingleValueEvent(new SaveCountCallback(eventTracker, saved, contentType, contentId));
                    return;
                }
                return;
            default:
                ReactionListener reactionListener2 = this.view.listener;
                if (reactionListener2 != null) {
                    reactionListener2.onReactionPressed();
                    return;
                }
                return;
        }
    }
}
