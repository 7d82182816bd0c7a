/*
 * Binds the V3 variant option row from views passed in ready-made, keeping one dirty flag that
 * invalidateAll() sets, hasPendingBindings() reads and executeBindings() clears under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemVariantOptionV3BindingImpl extends ItemVariantOptionV3Binding  {

    /**
     * Maps six view ids to indexes 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedTextRl, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.nestedBannerRl, 3);
        sViewsWithIds.put(R.id.bannerRl, 4);
        sViewsWithIds.put(R.id.bannerIv, 5);
        sViewsWithIds.put(R.id.bannerTextTv, 6);
    }

    /**
     * There is no initializer and no invalidateAll() in the constructor, so this starts at 0 and
     * nothing is pending at first.
     */
    public long mDirtyFlags;

    public ItemVariantOptionV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView bannerIv, TextView bannerTextTv,
            LinearLayout nestedBannerRl, RelativeLayout nestedTextRl, TextView titleTv) {
        // Arguments land in superclass fields by position: bannerIv becomes iconView, bannerTextTv
        // labelView, nestedBannerRl contentLayout, nestedTextRl badgeLayout and titleTv valueView.
        super(bindingComponent, root, bannerIv, bannerTextTv, nestedBannerRl, nestedTextRl, titleTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
