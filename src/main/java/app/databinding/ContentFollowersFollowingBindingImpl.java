/*
 * Concrete binding for the followers and following content layout with no variables: invalidateAll
 * sets a dirty bit and schedules a rebind, hasPendingBindings reads the bit, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class ContentFollowersFollowingBindingImpl extends ContentFollowersFollowingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each of eleven layout ids maps to one index, 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLastSeenValue, 1);
        sViewsWithIds.put(R.id.tvLastSeen, 2);
        sViewsWithIds.put(R.id.llFollowFollowing, 3);
        sViewsWithIds.put(R.id.llFollowers, 4);
        sViewsWithIds.put(R.id.tvFollowersValue, 5);
        sViewsWithIds.put(R.id.tvFollowers, 6);
        sViewsWithIds.put(R.id.llFollowing, 7);
        sViewsWithIds.put(R.id.tvFollowingValue, 8);
        sViewsWithIds.put(R.id.tvFollowing, 9);
        sViewsWithIds.put(R.id.tvVerifiedUser, 10);
        sViewsWithIds.put(R.id.tvEditProfile, 11);
    }

    public ContentFollowersFollowingBindingImpl(androidx.databinding.DataBindingComponent boundComponent, View root, LinearLayout firstLayout, LinearLayout secondLayout,
            VectorDrawableTextView iconTextView, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView) {
        // Forwards all seven views unchanged and in the same order to the superclass constructor.
        super(boundComponent, root, firstLayout, secondLayout, iconTextView, firstTextView, secondTextView,
                thirdTextView, fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules the rebind that later runs
        // executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no observable triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and discards the value.
        return true;
    }
}
