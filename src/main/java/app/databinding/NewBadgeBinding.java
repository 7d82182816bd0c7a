package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with a single image view, ivNew.
 */
public final class NewBadgeBinding extends BaseImageBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The only entry takes slot 1.
        VIEW_IDS.put(R.id.ivNew, 1);
    }

    /**
     * The default is 0, so the binding is clean until O() sets it to 1.
     */
    public long mDirtyFlags;

    public NewBadgeBinding(p4.b_2 component, View root, ImageView ivNew) {
        super(component, root, ivNew);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.S();
    }
}
