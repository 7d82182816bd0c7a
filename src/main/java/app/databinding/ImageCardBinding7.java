package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Pass-through binding over ConstraintCardBinding. The id map fills slots 1 and 2 and leaves slot
 * 0 unmapped.
 */
public final class ImageCardBinding7
extends ConstraintCardBinding {
    /**
     * Starts at 0, since no constructor here calls O(). Any nonzero bit makes M() report true.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void I() {
        ImageCardBinding7 imageCardBinding7 = this;
        synchronized (imageCardBinding7) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        ImageCardBinding7 imageCardBinding7 = this;
        synchronized (imageCardBinding7) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        ImageCardBinding7 imageCardBinding7 = this;
        synchronized (imageCardBinding7) {
            // Set under the lock; S() is then called after the monitor is released.
            this.mDirtyFlags = 1;
        }
        this.S();
    }

    public ImageCardBinding7(p4.b_2 component, View view, ConstraintLayout constraintLayout, ImageView imageView, CardView cardView) {
        super(component, view, constraintLayout, imageView, cardView);
    }

    static {
        sViewsWithIds.put(R.id.imageNew, 1);
        sViewsWithIds.put(R.id.placeHolderCard, 2);
    }
}
