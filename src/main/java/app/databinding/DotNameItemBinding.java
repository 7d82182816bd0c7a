package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

/**
 * Concrete binding for a dot and name row. Its views are held by TextCardBindingBase.
 */
public final class DotNameItemBinding extends TextCardBindingBase {

    // Maps view ids of the layout to their binding indices
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ids map to indices 1 and 2. put replaces on a repeated key, so each id must appear once.
        viewIdMap.put(R.id.dot, 1);
        viewIdMap.put(R.id.nameTv, 2);
    }

    // Non-zero while the views still need to be rebound
    public long mDirtyFlags;

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        S();
    }

    public DotNameItemBinding (View root0, AppCompatTextView nameTv, ConstraintLayout itemDotNameLl, b_2 component) {
        super(root0, nameTv, itemDotNameLl, component);
    }
}
