/*
 * Finds the gallery banner's views by id in an inflated root and hands them to
 * ItemPdpGalleryBannerBinding. The public constructor lets ViewDataBinding.mapBindings walk the
 * tree and fill an array by the slots in sViewsWithIds. The private constructor casts each slot to
 * its view type, attaches the binding to the root and marks it dirty. From then on one flag, read
 * and written under a lock on the instance, records whether a rebind is pending. executeBindings()
 * only clears that flag, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jsibbold.zoomage.ZoomageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpGalleryBannerBindingImpl extends ItemPdpGalleryBannerBinding {
    public long mDirtyFlags;
    /**
     * Filled once when the class loads, mapping seventeen ids to slots 1 to 17 and leaving slot 0
     * for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSizeBanner1, 1);
        sViewsWithIds.put(R.id.ivSizeBanner, 2);
        sViewsWithIds.put(R.id.reviewImagesCl, 3);
        sViewsWithIds.put(R.id.imageCl, 4);
        sViewsWithIds.put(R.id.singleImageCl, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.twoImageCl, 7);
        sViewsWithIds.put(R.id.img2, 8);
        sViewsWithIds.put(R.id.img3, 9);
        sViewsWithIds.put(R.id.thirdImageCl, 10);
        sViewsWithIds.put(R.id.img4, 11);
        sViewsWithIds.put(R.id.img5, 12);
        sViewsWithIds.put(R.id.img6, 13);
        sViewsWithIds.put(R.id.overlayImg, 14);
        sViewsWithIds.put(R.id.reviewlist, 15);
        sViewsWithIds.put(R.id.seeallCl, 16);
        sViewsWithIds.put(R.id.seeallTv, 17);
    }

    public ItemPdpGalleryBannerBindingImpl(View root) {
        // A null DataBindingComponent and null includes mean that no binding adapters or included
        // layouts take part in the mapping.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }

    private ItemPdpGalleryBannerBindingImpl(View root, Object[] bindings) {
        // 18 is one more than the highest index, 17. Slot 0 is the root, which is cast to
        // ConstraintLayout below.
        // Each cast must match its slot's view type and the parent's parameter order. A mismatch
        // compiles, but fails with ClassCastException at runtime.
        super(null, root, (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[8], (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[11], (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[13], (ZoomageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[7]);
        // -1 sets every bit. The invalidateAll() call below then replaces this with 1, so a new binding starts
        // dirty.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 count as pending, and only 0 reads as clean.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called outside the lock. The pass it schedules ends in executeBindings(), which resets
        // the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and drops the value, because there is nothing to store.
        return true;
    }
}
