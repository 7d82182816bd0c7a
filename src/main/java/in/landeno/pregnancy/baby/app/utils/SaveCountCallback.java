/*
 * Adjusts a post's save count in the Realtime Database after a one-time read of its node under the
 * handler's third reference. An existing node is updated in a transaction: incremented when saved
 * is true, and decremented but never below zero when false. A missing node is created with a count
 * of one only for a save; an unsave leaves it absent. Cancellation is ignored.
 */
package in.landeno.pregnancy.baby.app.utils;

import app.network2.ApiService;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import in.landeno.pregnancy.baby.app.data.models.database.firebase.ViewLikeCountModel;

public final class SaveCountCallback implements ValueEventListener {
    public final AppTaskHandler owner;
    public final Boolean saved;
    public final String category;
    public final String postId;

    /**
     * saved is unboxed in both branches of onDataChange, so it must be non-null.
     */
    public SaveCountCallback(AppTaskHandler appTaskHandler, Boolean saved, String category, String postId) {
        this.owner = appTaskHandler;
        this.saved = saved;
        this.category = category;
        this.postId = postId;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        DatabaseReference savesRef = (DatabaseReference) owner.third;
        boolean exists = snapshot.exists();
        String category = this.category;
        Boolean saved = this.saved;
        String postId = this.postId;
        if (exists) {
            savesRef.child(category).child(postId).runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData currentData) {
                    ViewLikeCountModel viewLikeCountModel = currentData.getValue(ViewLikeCountModel.class);
                    // Null data, which a transaction can see before the local cache holds the
                    // node, is committed as it is rather than rebuilt with the post id.
                    if (viewLikeCountModel == null) {
                        return Transaction.success(currentData);
                    }
                    if (saved) {
                        viewLikeCountModel.save_count ++;
                    } else {
                        int saveCount = viewLikeCountModel.save_count;
                        // The count never goes below zero: an unsave on a count of 0 writes the
                        // model back unchanged.
                        if (saveCount > 0) {
                            viewLikeCountModel.save_count = saveCount - 1;
                        }
                    }
                    currentData.setValue(viewLikeCountModel);
                    return Transaction.success(currentData);
                }

                @Override
                public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {}
            });
            return;
        }
        ViewLikeCountModel newModel = new ViewLikeCountModel();
        newModel.setPostID(postId);
        // Without an existing node, only a save writes anything, creating the model with
        // save_count 1.
        if (saved) {
            newModel.setSave_count(1);
            savesRef.child(category).child(postId).setValue(newModel);
        }
    }

    @Override
    public final void onCancelled(DatabaseError errorInfo) {}
}
