/*
 * Firebase value listener whose role is picked by the constructor. Built with an AppTaskHandler
 * (mode 0), any data change runs a transactional +1 on the counter under postId in that handler's
 * reference. Built with a TextView (mode 1), it reads a ViewLikeCountModel, stores its share count
 * in the shared AppUiUtils.pluralCount and redraws the text. Cancellation is ignored in both
 * modes.
 */
package in.landeno.pregnancy.baby.app.utils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import android.widget.TextView;

import app.utils.helpers.AppUiUtils;
import in.landeno.pregnancy.baby.app.data.models.database.firebase.ViewLikeCountModel;

public final class LikeCountCallback implements ValueEventListener {
    public final int mode;
    public final String postId;
    public final Object target;

    public LikeCountCallback(TextView textReadCount, String postId) {
        this.mode = 1;
        this.postId = postId;
        this.target = textReadCount;
    }

    public LikeCountCallback(AppTaskHandler appTaskHandler, String str) {
        this.mode = 0;
        this.target = appTaskHandler;
        this.postId = str;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    private void onTrackEvent(DatabaseError error) {
    }

    private void onRelease(DatabaseError error) {
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores the snapshot's content; a change only triggers the increment.
                DatabaseReference reference = (DatabaseReference) ((AppTaskHandler) this.target).fourth;
                // The increment runs inside a transaction, so concurrent increments are not lost.
                reference.child(this.postId).runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(MutableData currentData) {
                        // Firebase may run doTransaction more than once, first on a cached or null
                        // value, so the result comes only from currentData: 41 becomes 42, and a
                        // missing value becomes 1.
                        Integer current = currentData.getValue(Integer.class);
                        if (current != null) {
                            currentData.setValue(Integer.valueOf(current.intValue() + 1));
                            return Transaction.success(currentData);
                        }
                        currentData.setValue(Integer.valueOf(1));
                        return Transaction.success(currentData);
                    }

                    @Override
                    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                    }
                });
                return;
            default:
                TextView textView = (TextView) this.target;
                if (dataSnapshot.exists()) {
                    try {
                        ViewLikeCountModel viewLikeCountModel = (ViewLikeCountModel) dataSnapshot.getValue(ViewLikeCountModel.class);
                        // IDs are compared ignoring case; a different post leaves pluralCount
                        // untouched.
                        if (viewLikeCountModel != null && viewLikeCountModel.getPostID().equalsIgnoreCase(this.postId)) {
                            // pluralCount is static, so this value is shared with every other
                            // reader of AppUiUtils.
                            AppUiUtils.pluralCount = viewLikeCountModel.getShare_count();
                        }
                    } catch (Exception e) {
                    }
                    // Runs even when the IDs differ or parsing throws, so the text then shows
                    // whatever pluralCount already held.
                    AppUiUtils.prependCountToText(textView);
                } else {
                    // A missing node is shown as a count of zero.
                    AppUiUtils.pluralCount = 0;
                    AppUiUtils.prependCountToText(textView);
                }
                return;
        }
    }
}
