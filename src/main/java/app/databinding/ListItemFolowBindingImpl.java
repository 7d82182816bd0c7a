/*
 * Gives ListItemFolowBinding a concrete form whose views arrive already found. The constructor
 * hands its arguments straight up in order, and because no variables are bound, executeBindings
 * only resets the dirty flag. invalidateAll sets that flag to 1 and requests a rebind, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ListItemFolowBindingImpl extends ListItemFolowBinding {
    /**
     * Defaults to 0, so hasPendingBindings() reports nothing pending until invalidateAll() runs, and this constructor never
     * calls invalidateAll().
     */
    public long mDirtyFlags;
    /**
     * Pairs each view id with a slot, from rl_main at 1 to pbAllGroups at 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        // Clears the flag under the instance lock; no view values are written.
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writes 1 rather than adding to the flag, then requests the rebind after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rl_main, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivUserImage, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.iv_reaction, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvParent, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvName, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDescription, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flFollowUI, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvFollow, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvFollow, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvFollowersValue, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbAllGroups, 11);
    }

    /**
     * The argument names show how the base fields are filled: cvFollow becomes cardOne, cvParent
     * becomes cardTwo, tvDescription becomes days, tvFollow becomes data, tvFollowersValue becomes
     * dueType and tvName becomes detailText.
     */
    public ListItemFolowBindingImpl(androidx.databinding.DataBindingComponent component, View root, CardView cvFollow, CardView cvParent, LinearLayout layout, FrameLayout flFollowUI, AppCompatImageView reactionImage, CircularImageView userImage, ProgressBar pbAllGroups, TextView tvDescription, TextView tvFollow, TextView tvFollowersValue, TextView tvName) {
        super(component, root, cvFollow, cvParent, layout, flFollowUI, reactionImage, userImage, pbAllGroups, tvDescription, tvFollow, tvFollowersValue, tvName);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, while storing nothing.
        return true;
    }
}
