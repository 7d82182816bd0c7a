package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

public final class CameraGalleryBinding2 extends DualLinearBinding {
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.llCamera, 1);
        viewIndexes.put(R.id.llGallery, 2);
    }

    /**
     * Starts at 0, so M() reports false until O() runs.
     */
    public long dirtyFlags;

    public CameraGalleryBinding2(b_2 dataBindingComponent, View view, LinearLayout firstLayout, LinearLayout secondLayout) {
        super(dataBindingComponent, view, firstLayout, secondLayout);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // S() is called after the lock is released, so O() does not hold this monitor while
            // S() runs.
            dirtyFlags = 1L;
        }
        S();
    }
}
