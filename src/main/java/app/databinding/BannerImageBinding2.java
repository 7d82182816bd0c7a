package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Single-image binding. idToIndexMap holds only index 1, and the constructor passes ivBanner
 * straight through.
 */
public final class BannerImageBinding2 extends SingleImageBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    /**
     * Starts at 0, and nothing here calls O() at construction, so M() returns false until O()
     * runs.
     */
    public long dirtyFlags;

    static {
        idToIndexMap.put(R.id.ivBanner, 1);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S();
    }

    public BannerImageBinding2(p4.b_2 bindingComponent, View root, AppCompatImageView ivBanner) {
        super(bindingComponent, root, ivBanner);
    }
}
