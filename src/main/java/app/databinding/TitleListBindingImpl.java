package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds only the dirty flag and the id table to ListSectionBinding2.
 */
public final class TitleListBindingImpl extends ListSectionBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The index values do not follow the constructor's order: titleTv is 2 and sizeNestedRv is
        // 3.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.sizeNestedRv, 3);
    }

    @Override
    public final void I() {
        // Clears the flag under the lock. M() stays false until O() sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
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
        // Overwrites the flag with 1, then calls S() outside the lock.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        S();
    }

    public TitleListBindingImpl(p4.b_2 bindingComponent, View root, LinearLayout rlTitle, RecyclerView sizeNestedRv, AppCompatTextView titleTv) {
        super(bindingComponent, root, rlTitle, sizeNestedRv, titleTv);
    }

}
