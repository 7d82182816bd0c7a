/*
 * Handles a one-time read of a post's counter node by raising either its view count or its share
 * count in the Realtime Database. onDataChange picks the counter from actionType and takes the
 * matching reference from the handler it was given. It then either increments an existing node
 * inside a transaction or writes a fresh model with a count of one. The category and postId form
 * the child path under that reference, and a cancelled read changes nothing.
 */
package in.landeno.pregnancy.baby.app.utils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import in.landeno.pregnancy.baby.app.data.models.database.firebase.ViewLikeCountModel;

public final class CountUpdateCallback implements ValueEventListener {
    /**
     * 0 selects views under parentHolder.first; any other value selects shares under
     * parentHolder.second.
     */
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

    // The increment runs inside a transaction, so concurrent increments are not lost.
    private static void incrementCount(DatabaseReference ref, final String postId, final boolean isView) {
        // doTransaction can run more than once, and can receive null data when the local cache has
        // no copy yet. A missing model is therefore rebuilt with the post id before the increment
        // instead of failing.
        ref.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData currentData) {
                ViewLikeCountModel viewLikeCountModel = currentData.getValue(ViewLikeCountModel.class);
                if (viewLikeCountModel == null) {
                    viewLikeCountModel = new ViewLikeCountModel();
                    viewLikeCountModel.setPostID(postId);
                }
                if (isView) {
                    viewLikeCountModel.views ++;
                } else {
                    viewLikeCountModel.share_count ++;
                }
                currentData.setValue(viewLikeCountModel);
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentSnapshot) {}
        });
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // An existing node goes through incrementCount. A missing one gets a new model with views
        // set to 1, written directly with setValue rather than inside a transaction.
        switch (actionType) {
            case 0: {
                DatabaseReference viewsRef = (DatabaseReference) parentHolder.first;
                boolean exists = snapshot.exists();
                String category = this.category;
                String postId = this.postId;
                if (exists) {
                    incrementCount(viewsRef.child(category).child(postId), postId, true);
                } else {
                    ViewLikeCountModel newModel = new ViewLikeCountModel();
                    newModel.setPostID(postId);
                    newModel.setViews(1);
                    viewsRef.child(category).child(postId).setValue(newModel);
                }
                return;
            }
            default: {
                // Every actionType other than 0 lands here, e.g. 1 and 5 both update share_count
                // under the handler's second reference.
                DatabaseReference sharesRef = (DatabaseReference) parentHolder.second;
                boolean exists = snapshot.exists();
                String category = this.category;
                String postId = this.postId;
                if (exists) {
                    incrementCount(sharesRef.child(category).child(postId), postId, false);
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
