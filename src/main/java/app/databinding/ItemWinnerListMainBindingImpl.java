/*
 * Winner list item binding that forwards its views to ItemWinnerListMainBinding and tracks pending
 * work in one dirty-flag word. invalidateAll() sets the flag and asks for a rebind,
 * hasPendingBindings() reports whether it is set, and executeBindings() clears it without touching
 * any view. All three lock on this, so the flag is read and written only under that monitor. The
 * viewIds table is filled once at class load, and the shown methods do not read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemWinnerListMainBindingImpl extends ItemWinnerListMainBinding {

    /**
     * Slot 0 is the root, so the 15 ids take slots 1 through 15.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
      viewIds.put(R.id.cvMain, 1); viewIds.put(R.id.clImage, 2); viewIds.put(R.id.ivUserImage, 3); viewIds.put(R.id.ivUserBadge, 4); viewIds.put(R.id.tvWinnerName, 5); viewIds.put(R.id.tvUserAge, 6); viewIds.put(R.id.clLootOrClaim, 7); viewIds.put(R.id.cvLootOrClaim, 8); viewIds.put(R.id.ivLock, 9); viewIds.put(R.id.tvClaimOrLoot, 10); viewIds.put(R.id.pbClaimOrLoot, 11); viewIds.put(R.id.cvClaimedOnTime, 12); viewIds.put(R.id.tvClaimed, 13); viewIds.put(R.id.clBottomStrip, 14); viewIds.put(R.id.tvClaimedOnTime, 15);
    }

    /**
     * Starts at 0 and this constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() first runs.
     */
    public long mDirtyFlags;

    /**
     * Forwards every view unchanged. The order must match ItemWinnerListMainBinding's constructor, since
     * several arguments share a type and a swap still compiles.
     */
    public ItemWinnerListMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmerLayout,
            ConstraintLayout constraintLayout, CardView firstCard, CardView secondCard, ImageView image,
            AppCompatImageView compatImage, CircularImageView circularImage, ProgressBar progressBar,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, shimmerLayout, constraintLayout, firstCard, secondCard, image, compatImage,
                circularImage, progressBar, firstText, secondText, thirdText, fourthText, fifthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits rather than OR-ing into them, so the
                // value is exactly 1 afterwards.
                mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request never runs while this monitor
        // is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, and the answer can go stale as soon as the
            // lock is dropped.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing anything, so every variable is
        // reported as accepted.
        return true;
    }
}
