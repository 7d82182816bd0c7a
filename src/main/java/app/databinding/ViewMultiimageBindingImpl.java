/*
 * Builds the concrete image-grid binding from an inflated root. sViewsWithIds gives fifteen view
 * ids the slots 1 to 15; mapBindings fills a sixteen-slot array with slot 0 as the root, and the
 * private constructor casts chosen slots into the base fields. mDirtyFlags is guarded by the
 * object lock: invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. With no variables or observed fields, executing bindings does
 * nothing beyond clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ViewMultiimageBindingImpl extends ViewMultiimageBinding {
    /**
     * Starts at -1 so it is non-zero from construction; invalidateAll at the end of the
     * constructor replaces it with 1.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The local is assigned to the final field before any put, so every later put writes into
        // the same map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.multiImageCl, 1);
        sViewsWithIds.put(R.id.galleryPic1Card, 2);
        sViewsWithIds.put(R.id.galleryPic1, 3);
        sViewsWithIds.put(R.id.image_icon1, 4);
        sViewsWithIds.put(R.id.galleryPic2Card, 5);
        sViewsWithIds.put(R.id.galleryPic2, 6);
        sViewsWithIds.put(R.id.image_icon2, 7);
        sViewsWithIds.put(R.id.galleryPic3Card, 8);
        sViewsWithIds.put(R.id.galleryPic3, 9);
        sViewsWithIds.put(R.id.galleryPicTransparent, 10);
        sViewsWithIds.put(R.id.image_icon3, 11);
        sViewsWithIds.put(R.id.plusMoreCl, 12);
        sViewsWithIds.put(R.id.plusTv, 13);
        sViewsWithIds.put(R.id.countPhotosTV, 14);
        sViewsWithIds.put(R.id.morePhotosTV, 15);
    }


    public ViewMultiimageBindingImpl(View view) {
        // Sixteen slots cover index 0 and the ids mapped to 1 through 15.
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private ViewMultiimageBindingImpl(View view, Object[] objects) {
        // Example: R.id.galleryPic1 is slot 3 and R.id.countPhotosTV is slot 14, so objects[3]
        // becomes imageOne and objects[14] becomes titleText; objects[1] (R.id.multiImageCl)
        // becomes layoutTwo and objects[12] (R.id.plusMoreCl) becomes layoutThree.
        super(null, view, (TextView) objects[14], (ImageView) objects[3],
                (ImageView) objects[6], (ImageView) objects[9],
                (ImageView) objects[10], (CardView) objects[4],
                (CardView) objects[7], (CardView) objects[11],
                (ConstraintLayout) objects[0], (ConstraintLayout) objects[1],
                (ConstraintLayout) objects[12]);
        // layoutOne is slot 0, the root, so this clears the root's tag before setRootTag(view)
        // runs.
        layoutOne.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including -1, reports pending bindings.
            if (mDirtyFlags != 0) {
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
        // Scheduled after the lock is released.
        requestRebind();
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
