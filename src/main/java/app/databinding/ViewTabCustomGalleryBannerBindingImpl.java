/*
 * Concrete binding for the gallery banner layout that maps view ids to indexes and tracks one
 * dirty flag, but binds no expressions. invalidateAll() sets mDirtyFlags to 1 and asks for a
 * rebind. The rebind runs executeBindings(), which resets the flag to 0, and hasPendingBindings()
 * reports any non-zero value. Every read and write of the flag happens under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewTabCustomGalleryBannerBindingImpl extends ViewTabCustomGalleryBannerBinding {
    /**
     * Built in the static block through a local variable that is assigned to the field before any
     * put, so the final field is set exactly once. Fourteen ids map to 1 through 14, and no id
     * maps to 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bannerRl, 1);
        sparseIntArray.put(R.id.ivBanner, 2);
        sparseIntArray.put(R.id.reviewImagesCl, 3);
        sparseIntArray.put(R.id.singleImageCl, 4);
        sparseIntArray.put(R.id.img1, 5);
        sparseIntArray.put(R.id.twoImageCl, 6);
        sparseIntArray.put(R.id.img2, 7);
        sparseIntArray.put(R.id.img3, 8);
        sparseIntArray.put(R.id.thirdImageCl, 9);
        sparseIntArray.put(R.id.img4, 10);
        sparseIntArray.put(R.id.img5, 11);
        sparseIntArray.put(R.id.img6, 12);
        sparseIntArray.put(R.id.overlayImg, 13);
        sparseIntArray.put(R.id.reviewlist, 14);
    }

    /**
     * Mind the names. The RelativeLayout parameter called singleImageCl is passed into the base
     * class's footerLayout slot, and singleImageCl2 is the one stored in singleImageCl.
     */
    public ViewTabCustomGalleryBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RelativeLayout bannerRl, ShapeableImageView img1, ShapeableImageView img2, ShapeableImageView img3, ShapeableImageView img4, ShapeableImageView img5, ShapeableImageView img6, AppCompatImageView ivBanner, AppCompatImageView overlayImg, ConstraintLayout reviewImagesCl, AppCompatTextView reviewlist, RelativeLayout singleImageCl, ConstraintLayout singleImageCl2, ConstraintLayout thirdImageCl, ConstraintLayout twoImageCl) {
        super(bindingComponent, root, bannerRl, img1, img2, img3, img4, img5, img6, ivBanner, overlayImg, reviewImagesCl, reviewlist, singleImageCl, singleImageCl2, thirdImageCl, twoImageCl);
    }

    /**
     * mDirtyFlags is never set in the constructor. It keeps the long default of 0, so hasPendingBindings() returns
     * false until invalidateAll() runs.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, not only 1.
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
        // requestRebind() runs only after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always answers that nothing changed and no rebind
        // follows from it.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, since this class has no variable fields to
        // set.
        return true;
    }
}
