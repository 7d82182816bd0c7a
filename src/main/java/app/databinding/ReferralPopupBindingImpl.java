/*
 * Binds a layout whose views arrive already resolved through the constructor, with no variables.
 * The constructor passes them on by position, so catImage becomes iconImage, clMainView becomes
 * contentLayout, tvCategoryName becomes labelText and topBanners becomes actionIcon. Beyond that
 * it holds only mDirtyFlags, which invalidateAll() sets to 1 and executeBindings() clears under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ReferralPopupBindingImpl extends ReferralPopupBinding 
{

    /**
     * Maps topBanners, bottomBanner and referralTv to slots 1 to 3. The static block fills it at
     * class initialisation.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A long field starts at 0, so hasPendingBindings() returns false until invalidateAll() sets 0x1L. Bindings whose field
     * starts at all ones behave differently.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.topBanners, 1);
        sViewsWithIds.put(R.id.bottomBanner, 2);
        sViewsWithIds.put(R.id.referralTv, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. The scheduled pass later reaches executeBindings(),
        // which clears the flag.
        requestRebind();
    }

    public ReferralPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
    ,AppCompatImageView catImage,ConstraintLayout clMainView,TextView tvCategoryName,AppCompatImageView topBanners
    ) {
        super(bindingComponent, root, catImage, clMainView, tvCategoryName, topBanners
        );
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
