/*
 * Concrete binding for the claim item that forwards its seven views to the base class and tracks
 * only whether a rebind is pending. invalidateAll() sets dirtyFlags to 1 and schedules a rebind,
 * hasPendingBindings() reports any non-zero value, and executeBindings() resets the flag to 0
 * without writing to any view. viewIdMap is filled once, at class initialization, with eleven
 * layout ids numbered 1 to 11.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemGeneralFreebieClaimInnerBindingImpl extends ItemGeneralFreebieClaimInnerBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so a new instance reports no
     * pending bindings.
     */
    public long dirtyFlags;

    public ItemGeneralFreebieClaimInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                ConstraintLayout clMainView,
                                ConstraintLayout clClaim,
                                TextView tvCatName,
                                CircularImageView ivCatImage,
                                CardView cvCatImage,
                                AppCompatTextView claimText,
                                TextView tvCatNameSub) {
        // Views pass through by position: clMainView becomes containerLayout, clClaim becomes
        // contentLayout, tvCatName becomes titleText, ivCatImage becomes profileImage, cvCatImage
        // becomes cardView, claimText becomes nameText and tvCatNameSub becomes subtitleText.
        super(bindingComponent,
                root,
                clMainView,
                clClaim,
                tvCatName,
                ivCatImage,
                cvCatImage,
                claimText,
                tvCatNameSub);
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        // Locking on ItemGeneralFreebieClaimInnerBindingImpl.this uses the same monitor as
        // synchronized (this) in invalidateAll(), so all three methods exclude one another.
        synchronized (ItemGeneralFreebieClaimInnerBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ItemGeneralFreebieClaimInnerBindingImpl.this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the same monitor as executeBindings() and hasPendingBindings(), so a later hasPendingBindings() on another thread sees
            // the 1.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.clMainView, 1);
        // Each reassignment points the local back at the same map, so every put below adds to
        // viewIdMap. This static block runs once, at class initialization, before any instance
        // exists.
        SparseIntArray rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.cvCatImage, 2);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.ivCatImage, 3);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvCatName, 4);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvCatNameSub, 5);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.shimmerFl, 6);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.clClaim, 7);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.claimText, 8);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.llViewMoreLess, 9);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvViewMoreLess, 10);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.ivViewMoreLess, 11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
