package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

/**
 * The views arrive through the constructor, which does not read ID_TO_INDEX.
 */
public final class ToolbarImageBinding extends ActionClickListener2 {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(R.id.toolbar, 1);
        ID_TO_INDEX.put(R.id.ivMain, 2);
    }

    /**
     * O() is never called here, so mDirtyFlags starts at 0 and M() returns false until something
     * calls O().
     */
    public ToolbarImageBinding(p4.b_2 bindingComponent, View root, TouchImageView touchImageView, Toolbar toolbar) {
        super(bindingComponent, root, touchImageView, toolbar);
    }

    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        S();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void I() {
        // reset all dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
