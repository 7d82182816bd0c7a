/*
 * Applies one Firebase Realtime Database record to a LikeViewSaveCountView: kind 0 sets the view
 * count and any other kind sets the save count, then refreshes that part of the view. The stored
 * count is used only when the snapshot exists, parses as ViewLikeCountModel and has a post ID
 * matching the view's contentId, ignoring case. In every other case the count is set to 0.
 */
package app.feed.visibility;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import in.landeno.pregnancy.baby.app.data.models.database.firebase.ViewLikeCountModel;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

public final class ViewLikeCountListener implements ValueEventListener {
    public final int kind;
    public final LikeViewSaveCountView view;

    public ViewLikeCountListener(LikeViewSaveCountView likeViewSaveCountView, int kind) {
        this.kind = kind;
        this.view = likeViewSaveCountView;
    }

    private final void onCancelledForViews(DatabaseError errorInfo) {
    }

    private final void onLoadFailed(DatabaseError errorInfo) {
    }

    @Override
    public final void onDataChange(DataSnapshot multiModeHandler) {
        int i = this.kind;
        LikeViewSaveCountView likeViewSaveCountView = this.view;
        switch (i) {
            case 0:
                if (multiModeHandler.exists()) {
                    ViewLikeCountModel viewLikeCountModel = (ViewLikeCountModel) multiModeHandler.getValue(ViewLikeCountModel.class);
                    // The post ID check keeps a record for other content from showing here: with
                    // contentId "A1", a record for "a1" is used, but one for "b2" gives 0.
                    if (viewLikeCountModel == null || viewLikeCountModel.getPostID() == null || !viewLikeCountModel.getPostID().equalsIgnoreCase(likeViewSaveCountView.contentId)) {
                        likeViewSaveCountView.viewCount = 0;
                    } else {
                        likeViewSaveCountView.viewCount = viewLikeCountModel.getViews();
                    }
                    int i2 = LikeViewSaveCountView.DEFAULT_VALUE;
                    likeViewSaveCountView.updateViews();
                    return;
                }
                // A missing node counts as zero rather than keeping an earlier value.
                likeViewSaveCountView.viewCount = 0;
                likeViewSaveCountView.updateViews();
                return;
            default:
                if (multiModeHandler.exists()) {
                    ViewLikeCountModel viewLikeCountModel2 = (ViewLikeCountModel) multiModeHandler.getValue(ViewLikeCountModel.class);
                    // Same checks as kind 0, applied to the save count.
                    if (viewLikeCountModel2 == null || viewLikeCountModel2.getPostID() == null || !viewLikeCountModel2.getPostID().equalsIgnoreCase(likeViewSaveCountView.contentId)) {
                        likeViewSaveCountView.saveCount = 0;
                    } else {
                        likeViewSaveCountView.saveCount = viewLikeCountModel2.getSave_count();
                    }
                    int i3 = LikeViewSaveCountView.DEFAULT_VALUE;
                    likeViewSaveCountView.updateSaves();
                    return;
                }
                likeViewSaveCountView.saveCount = 0;
                likeViewSaveCountView.updateSaves();
                return;
        }
    }

    @Override
    public final void onCancelled(DatabaseError errorInfo) {
        int i = this.kind;
    }
}
