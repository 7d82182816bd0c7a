package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Concrete binding whose views live in ItemTopicBannerViewBinding; it adds only the flag word and the id
 * table.
 */
public final class ItemTopicBannerViewBindingImpl extends ItemTopicBannerViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // bannerIv is the only id entry and takes index 1.
        sViewsWithIds.put(R.id.bannerIv, 1);
    }

    public ItemTopicBannerViewBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent,
            View root,
            ConstraintLayout constraintLayout,
            ShapeableImageView shapeableImageView) {
        super(dataBindingComponent, root, constraintLayout, shapeableImageView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * Same dirty-flag scheme as the other concrete bindings: invalidateAll() sets 1, executeBindings() clears to 0, and hasPendingBindings()
     * tests for nonzero.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
