/*
 * Keeps one pending-rebind flag and a static table from six view ids to slots 1 to 6 for the
 * carousel item layout. invalidateAll sets the flag to 1 and then requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings sets it back to 0. All
 * three reach mDirtyFlags only while holding this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

/**
 * Views come in through the constructor rather than from mapBindings. executeBindings binds no
 * data and only clears the dirty flag.
 */
public final class ItemManualCarousalDotsViewBindingImpl extends ItemManualCarousalDotsViewBinding {
    /**
     * Zero means nothing is pending. invalidateAll sets it to 1 and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The local and the static field refer to the same array, so the first put through the
        // local and the later puts through the field fill one map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bannerImg, 1);
        sViewsWithIds.put(R.id.rvCl, 2);
        sViewsWithIds.put(R.id.rvNestedView, 3);
        sViewsWithIds.put(R.id.leftArrowRl, 4);
        sViewsWithIds.put(R.id.rightArrowRl, 5);
        // A repeated id would replace its earlier slot, because SparseIntArray keeps one value per
        // key.
        sViewsWithIds.put(R.id.ll_page_indicator, 6);
    }

    @Override
    public final void executeBindings() {
        // Locks on this instance, the same monitor hasPendingBindings and invalidateAll use, so a
        // clear cannot interleave with a set.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after invalidateAll the flag is 1 and this returns true. After
            // executeBindings it is 0 and the method returns false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the synchronized block ends, so the rebind request is made without this
        // object's monitor held.
        requestRebind();
    }


    /**
     * This constructor does not call invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings
     * is false until invalidateAll is called.
     */
    public ItemManualCarousalDotsViewBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, AppCompatImageView appCompatImageView3, RecyclerView recyclerView) {
        // Forwarded in received order: the first image view becomes badgeImage, the second
        // iconImage, the LinearLayout container, the third closeIcon.
        super(bindingComponent, view, appCompatImageView, appCompatImageView2, linearLayout, appCompatImageView3, recyclerView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing, so setting a variable never changes
        // what is shown.
        return true;
    }
}
