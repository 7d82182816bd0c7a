/*
 * Concrete binding for the first-level category row that binds no variables and tracks only a
 * dirty flag. invalidateAll sets the flag to 1 then calls requestRebind, executeBindings resets it
 * to 0, and hasPendingBindings tests it. executeBindings and hasPendingBindings lock on
 * ItemL1CatInnerBindingImpl.this and invalidateAll on this, which is the same object, so all three
 * share one lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemL1CatInnerBindingImpl extends ItemL1CatInnerBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public ItemL1CatInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 ConstraintLayout clCategoryInnerL1,
                                 ConstraintLayout arrow,
                                 AppCompatImageView image,
                                 LinearLayout imagell,
                                 View seperatorL1,
                                 TextView tvCategoryInnerL1) {
        // Traced through the base: clCategoryInnerL1 becomes rootLayout, arrow contentLayout,
        // image iconImage, imagell detailsLayout, seperatorL1 dividerView and tvCategoryInnerL1
        // labelText.
        super(bindingComponent,
                root,
                clCategoryInnerL1,
                arrow,
                image,
                imagell,
                seperatorL1,
                tvCategoryInnerL1);
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (ItemL1CatInnerBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ItemL1CatInnerBindingImpl.this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.seperatorL1, 1);
        // rvFollowedUserl is a local alias reset to viewIdMap before each put, so all six entries,
        // slots 1 to 6, land in the one map.
        SparseIntArray rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.clCategoryInnerL1, 2);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.imagell, 3);
        rvFollowedUserl = viewIdMap;
        // The id for slot 4 is read from com.razorpay.R rather than the app's R class.
        rvFollowedUserl.put(com.razorpay.R.id.image, 4);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvCategoryInnerL1, 5);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.arrow, 6);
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
