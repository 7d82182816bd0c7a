package in.landeno.pregnancy.baby.app.utils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import in.landeno.pregnancy.baby.app.data.models.database.firebase.ViewLikeCountModel;

/**
 * Updates a post's counters under category/postId from a fetched snapshot. actionType 0 increments
 * views through parentHolder.first. Any other value increments share_count through
 * parentHolder.second.
 */
public final class CountUpdateCallback implements ValueEventListener {
    public final int actionType;
    public final AppTaskHandler parentHolder;
    public final String category;
    public final String postId;

    public CountUpdateCallback(AppTaskHandler appTaskHandler, String category, String postId, int actionType) {
        this.actionType = actionType;
        this.parentHolder = appTaskHandler;
        this.category = category;
        this.postId = postId;
    }

    private final void onViewCountCancelled(DatabaseError errorInfo) {}

    private final void onShareCountCancelled(DatabaseError errorInfo) {}

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (actionType) {
            case 0: {
                DatabaseReference viewsRef = (DatabaseReference) parentHolder.first;
                boolean exists = snapshot.exists();
                String category = this.category;
                String postId = this.postId;
                // An existing record is incremented and written back whole. A missing record gets
                // a new model with the count set to 1 and postId filled in.
                if (exists) {
                    ViewLikeCountModel viewLikeCountModel = (ViewLikeCountModel) snapshot.getValue(ViewLikeCountModel.class);
                    viewLikeCountModel.views ++;
                    viewsRef.child(category).child(postId).setValue(viewLikeCountModel);
                } else {
                    ViewLikeCountModel newModel = new ViewLikeCountModel();
                    newModel.setPostID(postId);
                    newModel.setViews(1);
                    viewsRef.child(category).child(postId).setValue(newModel);
                }
                return;
            }
            // Every non-zero action type is treated as a share.
            default: {
                DatabaseReference sharesRef = (DatabaseReference) parentHolder.second;
                boolean exists = snapshot.exists();
                String category = this.category;
                String postId = this.postId;
                if (exists) {
                    ViewLikeCountModel viewLikeCountModel = (ViewLikeCountModel) snapshot.getValue(ViewLikeCountModel.class);
                    viewLikeCountModel.share_count ++;
                    sharesRef.child(category).child(postId).setValue(viewLikeCountModel);
                } else {
                    ViewLikeCountModel newModel = new ViewLikeCountModel();
                    newModel.setPostID(postId);
                    newModel.setShare_count(1);
                    sharesRef.child(category).child(postId).setValue(newModel);
                }
                return;
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError errorInfo) {
        int actionType = this.actionType;
    }
}
